/*
 * Holds one suggestion row's binding, with its root as the item view, so SuggestionsAdapter can
 * refill the row's text, icons and listeners on each bind.
 */
package app.results;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding.SearchSuggestionBaseBinding;

public final class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {

    public final SearchSuggestionBaseBinding binding;

    public SearchSuggestionViewHolder(SearchSuggestionBaseBinding searchSuggestionBaseBinding) {
        super(searchSuggestionBaseBinding.root);
        this.binding = searchSuggestionBaseBinding;
    }
}
