/*
 * Records a LocationState under selected_location by its constant name, as a DataStore edit block.
 * invoke builds a fresh instance through create, carrying the state, the caller's continuation and
 * the MutablePreferences. invokeSuspend on it then writes the one entry.
 */
package app.launcher;

import com.aldevik.shared.state.LocationState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveSelectedLocation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on the one-argument template; create sets it on the copy that invokeSuspend then uses.
     */
    public Object store;
    public final LocationState state;

    /** The form Kotlin callers use: the block handed to DataStore's edit. */
    public SaveSelectedLocation(LocationState locationState) {
        this(locationState, null);
    }

    public SaveSelectedLocation(LocationState locationState, Continuation continuation) {
        super(2, continuation);
        this.state = locationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSelectedLocation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveSelectedLocation saveSelectedLocation = new SaveSelectedLocation(this.state, continuation);
        saveSelectedLocation.store = obj;
        return saveSelectedLocation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The next line stores the name() text, not the ordinal, so the value keeps its meaning if
        // constants are reordered; a null state throws NullPointerException there.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.store).set(SettingKeys.selectedLocationKey, this.state.name());
        return Unit.INSTANCE;
    }
}
