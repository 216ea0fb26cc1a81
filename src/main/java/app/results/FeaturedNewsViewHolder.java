package app.results;

import app.databinding.SearchResultBinding;

public final class FeaturedNewsViewHolder extends ContextMenuResultViewHolder {
    public final SearchResultBinding binding;

    public FeaturedNewsViewHolder(FeaturedNewsAdapter adapter, SearchResultBinding searchResultBinding) {
        // The adapter's menuInflater is read now, so it must be set before holders are created.
        // The root builds its own context menu.
        super(searchResultBinding.d, adapter.menuInflater);
        io.ktor.utils.io.b0_2.C("getRoot(...)", searchResultBinding.d);
        this.binding = searchResultBinding;
        searchResultBinding.d.setOnCreateContextMenuListener(this);
    }
}
