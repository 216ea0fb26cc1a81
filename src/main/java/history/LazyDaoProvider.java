package history;

import app.results2.SuggestionsFragmentArgs;

import app.lists.Lists;

import app.parameters.ArgsList;

import com.aldevik.shared.database.HistoryDb_Impl;
import com.aldevik.view.fragments.SuggestionsFragment;

import io.ktor.utils.io.Checks;

import app.functions.LaunchFailureCallback;

/**
 * create() builds a value from owner. Mode 0 returns a new HistoryDao2 over the database, and any
 * other mode returns an ArgsList built from the fragment's search query.
 */
public final class LazyDaoProvider implements LaunchFailureCallback {
    public final int mode;
    public final Object owner;

    public LazyDaoProvider(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        switch (this.mode) {
            case 0:
                HistoryDb_Impl historyDb_Impl = (HistoryDb_Impl) this.owner;
                Checks.checkParameter("this$0", historyDb_Impl);
                return new HistoryDao2(historyDb_Impl);
            default:
                // Parameters built from the fragment's current search query
                SuggestionsFragment suggestionsFragment = (SuggestionsFragment) this.owner;
                int flags = SuggestionsFragment.DEFAULT_FLAGS;
                Checks.checkParameter("this$0", suggestionsFragment);
                // The view-model value must be a SuggestionsFragmentArgs. Its searchQuery becomes
                // the only element of the list.
                return new ArgsList(Lists.of(((SuggestionsFragmentArgs) suggestionsFragment.searchViewModel.getValue()).searchQuery), 2);
        }
    }
}
