package app.launcher;

import coroutines.Continuation;
import functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import preferences.MutablePreferences;

/**
 * Two-argument suspend block that passes the open-in-app flag to a MutablePreferences under
 * openInAppKey.
 */
public final class SaveOpenInApp extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public Object store;

    public SaveOpenInApp(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given preferences. obj must be a
        // MutablePreferences or the cast throws.
        return ((SaveOpenInApp) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps enabled, so each run passes the flag captured at construction.
        SaveOpenInApp saveOpenInApp = new SaveOpenInApp(this.enabled, continuation);
        saveOpenInApp.store = obj;
        return saveOpenInApp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.ktor.utils.io.s_2.t0(obj);
        ((MutablePreferences) this.store).d(SettingKeys.openInAppKey, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
