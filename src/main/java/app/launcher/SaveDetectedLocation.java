package app.launcher;

import coroutines.Continuation;
import functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import preferences.MutablePreferences;

/**
 * Two-argument suspend block that takes a MutablePreferences and passes the detected location
 * string to it under detectedLocationKey.
 */
public final class SaveDetectedLocation extends SuspendLambda implements Function2 {
    public Object store;
    public final String value;

    public SaveDetectedLocation(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given preferences. obj must be a
        // MutablePreferences or the cast throws.
        return ((SaveDetectedLocation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries value over, so the captured string is the same for every run.
        SaveDetectedLocation saveDetectedLocation = new SaveDetectedLocation(this.value, continuation);
        saveDetectedLocation.store = obj;
        return saveDetectedLocation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Called with the resume value before the preferences are touched.
        io.ktor.utils.io.s_2.t0(obj);
        ((MutablePreferences) this.store).d(SettingKeys.detectedLocationKey, this.value);
        return Unit.INSTANCE;
    }
}
