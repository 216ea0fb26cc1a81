/*
 * Writes the yep_dev_mode flag as a boolean preference within a DataStore edit. create copies the
 * flag into an instance bound to the caller's continuation and the MutablePreferences. invoke runs
 * invokeSuspend on that instance to set the single entry.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveYepDevMode extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Assigned in this class only by create; running invokeSuspend on the uncreated template would
     * call set on null and throw NullPointerException.
     */
    public Object store;

    /** The form Kotlin callers use: the block handed to DataStore's edit. */
    public SaveYepDevMode(boolean enabled) {
        this(enabled, null);
    }

    public SaveYepDevMode(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveYepDevMode) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveYepDevMode saveYepDevMode = new SaveYepDevMode(this.enabled, continuation);
        saveYepDevMode.store = obj;
        return saveYepDevMode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // After this check the flag is boxed, because preference values are stored as objects.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.store).set(SettingKeys.yepDevModeKey, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
