/*
 * Drives the image results tab. Rows live in an AsyncListDiffer compared by ResultItemDiffCallback
 * and are built from the inherited webs by SearchResultBuilder. One holder is created per
 * ResultItem.Type: IMAGE cells share the staggered grid, and every other supported type spans the
 * full width. The callback and action fields are plain holders filled by the overridden setters
 * and read by the getters, and some pairs use different names; for example, setListener fills
 * searchListener, which getSearchListener returns.
 */
package app.results;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.results2.ResultsTabCallbacks;
import app.results2.ResultActions;

import com.aldevik.shared.models.ResultItem;
import com.aldevik.shared.models.SearchQuery;

import java.util.List;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import search.results.SearchResultBuilder;

public final class ImageResultsAdapter extends SearchResultsAdapter {

    /**
     * ImageResultViewHolder inflates its layout from this context.
     */
    public final Context adapterContext;
    public final SearchQuery query;
    public final AsyncListDiffer listDiffer;
    public ResultActions controller;
    /**
     * Holds the suggestions controller: setSuggestionsController writes it and
     * getSuggestionsController returns it.
     */
    public ResultActions resultClickListener;
    public ResultsTabCallbacks resultListener;
    public ResultsTabCallbacks searchListener;
    public ResultsTabCallbacks linkListener;

    public ImageResultsAdapter(
            Context context,
            SearchQuery query
    ) {
        super(context, query);
        this.adapterContext = context;
        this.query = query;
        // Diffing uses ResultItemDiffCallback, and getListState exposes this differ.
        this.listDiffer = new AsyncListDiffer(this, new ResultItemDiffCallback());
    }

    @Override
    public final AsyncListDiffer getListState() {
        return listDiffer;
    }

    @Override
    public final void setLinkListener(ResultsTabCallbacks listener) {
        this.linkListener = listener;
    }

    @Override
    public final void setController(ResultActions controller) {
        this.controller = controller;
    }

    @Override
    public final ResultActions getSuggestionsController() {
        return resultClickListener;
    }

    @Override
    public final ResultsTabCallbacks getLinkListener() {
        return linkListener;
    }

    @Override
    public final void setSuggestionsController(ResultActions controller) {
        this.resultClickListener = controller;
    }

    @Override
    public final ResultsTabCallbacks getSearchListener() {
        return searchListener;
    }

    @Override
    public final ResultsTabCallbacks getResultListener() {
        return resultListener;
    }

    @Override
    public final void setResultListener(ResultsTabCallbacks resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public final void setListener(ResultsTabCallbacks listener) {
        this.searchListener = listener;
    }

    @Override
    public final List getResultItems() {
        // Builds a fresh list from the inherited webs on every call, passing null as the second
        // argument to buildResults; nothing is cached here.
        return new SearchResultBuilder(query)
                .buildResults(webs, null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        RecyclerView parent = (RecyclerView) group;

        // viewType is used as an index into the ResultItem.Type entries, so it must be a valid
        // ordinal; an out-of-range value throws IndexOutOfBoundsException.
        ResultItem.Type resultType = ResultItem.Type.getEntries().get(viewType);

        RecyclerView.ViewHolder viewHolder;
        switch (resultType) {
            case IMAGE:
                viewHolder = new ImageResultViewHolder(this, parent);
                break;
            case CORRECTION:
                viewHolder = new CorrectionViewHolder(this, parent);
                break;
            case ALT_SEARCH:
                // ALT_SEARCH and MORE_RESULTS share ExtraResultsViewHolder and are told apart by
                // its last argument, 0 or 1.
                viewHolder = new ExtraResultsViewHolder(this, parent, 0);
                break;
            case SUGGESTION:
                viewHolder = new SuggestionResultViewHolder(this, parent);
                break;
            case NO_RESULTS:
                viewHolder = new NotFoundViewHolder(this, parent);
                break;
            case MORE_RESULTS:
                viewHolder = new ExtraResultsViewHolder(this, parent, 1);
                break;
            case WEB:
            case TLDR:
            case NEWS:
            case FEATURED_NEWS:
            case FEATURED_IMAGES:
                // Types that belong to other tabs fail fast with the type named in the message,
                // e.g. "WEB invalid for IMAGES results tab".
                throw new IllegalArgumentException(resultType + " invalid for IMAGES results tab");
            default:
                // Reached only by a Type constant that has no case above.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Holders whose layout params aren't StaggeredGridLayoutManager.LayoutParams skip the flag below.
        StaggeredGridLayoutManager.LayoutParams recyclerLayoutParams = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ?
                (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        if (recyclerLayoutParams != null) {
            // Every type except IMAGE spans the full width.
            recyclerLayoutParams.setFullSpan(resultType != ResultItem.Type.IMAGE);
        }
        return viewHolder;
    }
}
