/*
 * Writes a location string under the detected_location preference as a DataStore edit block.
 * invoke calls create, which copies the string into a new instance tied to the caller's
 * continuation and the MutablePreferences. It then runs invokeSuspend on that instance, which
 * makes the single set.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveDetectedLocation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it is null on the instance from the one-argument constructor, so
     * invokeSuspend must run on a created copy.
     */
    public Object store;
    public final String value;

    /** The form Kotlin callers use: the block handed to DataStore's edit. */
    public SaveDetectedLocation(String location) {
        this(location, null);
    }

    public SaveDetectedLocation(String location, Continuation continuation) {
        super(2, continuation);
        this.value = location;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDetectedLocation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveDetectedLocation saveDetectedLocation = new SaveDetectedLocation(this.value, continuation);
        saveDetectedLocation.store = obj;
        return saveDetectedLocation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.store).set(SettingKeys.detectedLocationKey, this.value);
        return Unit.INSTANCE;
    }
}
