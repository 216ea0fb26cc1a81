package app.launcher;

import com.aldevik.shared.state.SaveHistoryState;
import coroutines.Continuation;
import functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import preferences.MutablePreferences;

/**
 * Two-argument suspend block that passes the SaveHistoryState to a MutablePreferences under
 * saveHistoryKey, as its constant name.
 */
public final class SaveHistoryStateSetting extends SuspendLambda implements Function2 {
    public final SaveHistoryState policy;
    public Object store;

    public SaveHistoryStateSetting(SaveHistoryState saveHistoryState, Continuation continuation) {
        super(2, continuation);
        this.policy = saveHistoryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given preferences. obj must be a
        // MutablePreferences or the cast throws.
        return ((SaveHistoryStateSetting) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveHistoryStateSetting saveHistoryStateSetting = new SaveHistoryStateSetting(this.policy, continuation);
        saveHistoryStateSetting.store = obj;
        return saveHistoryStateSetting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.ktor.utils.io.s_2.t0(obj);
        ((MutablePreferences) this.store).d(SettingKeys.saveHistoryKey, this.policy.name());
        return Unit.INSTANCE;
    }
}
