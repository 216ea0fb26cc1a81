package app.launcher;

import com.aldevik.shared.state.SafeSearchState;
import coroutines.Continuation;
import functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import preferences.MutablePreferences;

/**
 * Two-argument suspend block that passes the SafeSearchState to a MutablePreferences under
 * safeSearchKey, as its constant name.
 */
public final class SaveSafeSearch extends SuspendLambda implements Function2 {
    public final SafeSearchState mode;
    public Object store;

    public SaveSafeSearch(SafeSearchState safeSearchState, Continuation continuation) {
        super(2, continuation);
        this.mode = safeSearchState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given preferences. obj must be a
        // MutablePreferences or the cast throws.
        return ((SaveSafeSearch) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveSafeSearch saveSafeSearch = new SaveSafeSearch(this.mode, continuation);
        saveSafeSearch.store = obj;
        return saveSafeSearch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.ktor.utils.io.s_2.t0(obj);
        ((MutablePreferences) this.store).d(SettingKeys.safeSearchKey, this.mode.name());
        return Unit.INSTANCE;
    }
}
