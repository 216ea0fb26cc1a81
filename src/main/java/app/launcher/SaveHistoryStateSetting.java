/*
 * Saves a SaveHistoryState choice under save_history as the enum constant's name, so MONTH is
 * stored as the text "MONTH". invoke goes through create, which builds a copy holding the same
 * policy, the caller's continuation and the MutablePreferences. It then runs invokeSuspend on that
 * copy.
 */
package app.launcher;

import com.aldevik.shared.state.SaveHistoryState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveHistoryStateSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveHistoryState policy;
    /**
     * Null until create fills it; invokeSuspend casts it to MutablePreferences.
     */
    public Object store;

    /** The form Kotlin callers use: the block handed to DataStore's edit. */
    public SaveHistoryStateSetting(SaveHistoryState saveHistoryState) {
        this(saveHistoryState, null);
    }

    public SaveHistoryStateSetting(SaveHistoryState saveHistoryState, Continuation continuation) {
        super(2, continuation);
        this.policy = saveHistoryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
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
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.store).set(SettingKeys.saveHistoryKey, this.policy.name());
        return Unit.INSTANCE;
    }
}
