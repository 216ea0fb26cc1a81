package app.results;

import recycler.BaseViewHolder;
import app.databinding.SearchSuggestionBaseBinding;

/**
 * Holder for one suggestion row. SuggestionsAdapter resets its text, icons and listeners on every
 * bind.
 */
public final class SearchSuggestionViewHolder extends BaseViewHolder {

    public final SearchSuggestionBaseBinding binding;

    public SearchSuggestionViewHolder(SearchSuggestionBaseBinding searchSuggestionBaseBinding) {
        super(searchSuggestionBaseBinding.root);
        this.binding = searchSuggestionBaseBinding;
    }
}
