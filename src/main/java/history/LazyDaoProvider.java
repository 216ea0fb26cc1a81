package history;

import app.results2.SuggestionsFragmentArgs;

import kotlin.collections.CollectionsKt;

import org.koin.core.parameter.ParametersHolder;

import com.aldevik.shared.database.HistoryDb_Impl;
import com.aldevik.view.fragments.SuggestionsFragment;

import kotlin.jvm.functions.Function0;

/**
 * invoke() builds a value from owner. Mode 0 returns a new HistoryDao_Impl over the database, and any
 * other mode returns the Koin parameters built from the fragment's search query.
 */
public final class LazyDaoProvider implements Function0 {
    public final int mode;
    public final Object owner;

    public LazyDaoProvider(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new HistoryDao_Impl((HistoryDb_Impl) this.owner);
            default:
                // Parameters built from the fragment's current search query
                SuggestionsFragment suggestionsFragment = (SuggestionsFragment) this.owner;
                // The fragment's arguments must hold a SuggestionsFragmentArgs. Its searchQuery becomes
                // the only element of the list.
                return new ParametersHolder(CollectionsKt.mutableListOf(SuggestionsFragmentArgs.fromBundle(suggestionsFragment.requireArguments()).searchQuery), null);
        }
    }
}
