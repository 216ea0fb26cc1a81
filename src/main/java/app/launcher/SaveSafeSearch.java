/*
 * Saves a SafeSearchState under safe_search as the constant's name text, as a DataStore edit
 * block. create clones the mode into an instance tied to the caller's continuation and
 * MutablePreferences. invoke runs invokeSuspend on that clone, which makes one set call.
 */
package app.launcher;

import com.aldevik.shared.state.SafeSearchState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveSafeSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SafeSearchState mode;
    /**
     * Stays null until create assigns the MutablePreferences being edited.
     */
    public Object store;

    /** The form Kotlin callers use: the block handed to DataStore's edit. */
    public SaveSafeSearch(SafeSearchState safeSearchState) {
        this(safeSearchState, null);
    }

    public SaveSafeSearch(SafeSearchState safeSearchState, Continuation continuation) {
        super(2, continuation);
        this.mode = safeSearchState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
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
        // A null mode fails on the next line with NullPointerException at name(), inside the edit.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.store).set(SettingKeys.safeSearchKey, this.mode.name());
        return Unit.INSTANCE;
    }
}
