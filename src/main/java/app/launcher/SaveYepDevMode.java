package app.launcher;

import coroutines.Continuation;
import functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import preferences.MutablePreferences;

/**
 * Two-argument suspend block that passes the dev-mode flag to a MutablePreferences under
 * yepDevModeKey.
 */
public final class SaveYepDevMode extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public Object store;

    public SaveYepDevMode(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given preferences. obj must be a
        // MutablePreferences or the cast throws.
        return ((SaveYepDevMode) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps enabled, so each run passes the flag captured at construction.
        SaveYepDevMode saveYepDevMode = new SaveYepDevMode(this.enabled, continuation);
        saveYepDevMode.store = obj;
        return saveYepDevMode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.ktor.utils.io.s_2.t0(obj);
        ((MutablePreferences) this.store).d(SettingKeys.yepDevModeKey, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
