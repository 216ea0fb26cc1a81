/*
 * Renders the two extra rows in search results: a "show more" button, and a list of other search
 * engines to send the current query to. The public constructor picks the layout from the view
 * type. The private constructor stores the binding and, for the engines row only, sets up its
 * inner list once. bind() then either attaches a fresh engine adapter or sets the button's click
 * handler. The item passed to bind() is not read by either branch.
 */
package app.results;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.aldevik.search.R;
import com.aldevik.shared.models.ResultItem;

import app.databinding.AltSearchEnginesBinding;
import app.databinding.ShowMoreBindingBase;
import androidx.databinding.DataBindingUtil;

public final class ExtraResultsViewHolder extends RecyclerView.ViewHolder implements ResultItemBinder {
    public final SearchResultsAdapter adapter;
    public final androidx.databinding.ViewDataBinding binding;
    public int viewType;
    public static final int TYPE_ALT_ENGINES = 0;

    public ExtraResultsViewHolder(SearchResultsAdapter adapter, ShowMoreBindingBase viewDataBinding) {
        this(adapter, viewDataBinding, 1);
    }
    public ExtraResultsViewHolder(SearchResultsAdapter adapter, AltSearchEnginesBinding viewDataBinding) {
        this(adapter, viewDataBinding, TYPE_ALT_ENGINES);
    }
    // Any view type other than 1 becomes the alternative search engines row.
    public ExtraResultsViewHolder(SearchResultsAdapter adapter, RecyclerView parent, int viewType) {
        this(adapter,
                viewType != 1 ? inflateAltEngines(adapter, parent) : inflateShowMore(adapter, parent),
                viewType != 1 ? TYPE_ALT_ENGINES : 1);
    }
    private ExtraResultsViewHolder(SearchResultsAdapter adapter, androidx.databinding.ViewDataBinding viewDataBinding, int viewType) {
        super(viewDataBinding.root);
        this.viewType = viewType;
        this.adapter = adapter;
        this.binding = viewDataBinding;
        // The layout manager is set here rather than in bind(), so each holder gets only one,
        // created with the list's own context.
        if (viewType == TYPE_ALT_ENGINES) {
            var enginesList = ((AltSearchEnginesBinding) viewDataBinding).enginesList;
            // With nested scrolling off, the inner engine list does not take part in nested scroll
            // handling with the outer results list.
            enginesList.setNestedScrollingEnabled(false);
            enginesList.setLayoutManager(new FlexboxLayoutManager(
                    enginesList.getContext()));
        }
    }
    @Override
    public final void bind(ResultItem item) {
        switch (viewType) {
            case TYPE_ALT_ENGINES:
                var binding = (AltSearchEnginesBinding) this.binding;
                // A fresh adapter is built on every bind, so a recycled row always shows the
                // adapter's current search query.
                var altSearchAdapter = new AltSearchAdapter(adapter.context, adapter.searchQuery);
                // The callback is set before the adapter is attached, so engine rows bound on the
                // next layout already have it.
                altSearchAdapter.webResultCallback = new OpenResultCallback(adapter, 3);
                binding.enginesList.setAdapter(altSearchAdapter);
                binding.executePendingBindings();
                return;
            default:
                ((ShowMoreBindingBase) this.binding).showMoreButton.setOnClickListener(new ShowMoreClickListener(adapter));
                return;
        }
    }
    /**
     * Both inflaters use the adapter's context rather than the parent's.
     */
    private static AltSearchEnginesBinding inflateAltEngines(SearchResultsAdapter adapter, RecyclerView viewGroup) {
        var layoutInflater = LayoutInflater.from(adapter.context);
        return (AltSearchEnginesBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_alt_search_engines, viewGroup, false);
    }
    private static ShowMoreBindingBase inflateShowMore(SearchResultsAdapter adapter, RecyclerView viewGroup) {
        var layoutInflater = LayoutInflater.from(adapter.context);
        return (ShowMoreBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.item_results_show_more, viewGroup, false);
    }
}
