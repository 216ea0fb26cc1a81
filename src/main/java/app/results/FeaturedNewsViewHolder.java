/*
 * Wraps a featured news row's binding, takes the adapter's menuInflater at construction, and
 * registers itself to build the row's context menu.
 */
package app.results;

import app.databinding.SearchResultBinding;

public final class FeaturedNewsViewHolder extends ContextMenuResultViewHolder {
    public final SearchResultBinding binding;

    public FeaturedNewsViewHolder(FeaturedNewsAdapter adapter, SearchResultBinding searchResultBinding) {
        super(searchResultBinding.root, adapter.menuInflater);
        this.binding = searchResultBinding;
        searchResultBinding.root.setOnCreateContextMenuListener(this);
    }
}
