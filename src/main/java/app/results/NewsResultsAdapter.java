/*
 * Supplies the rows of the NEWS results tab. getResultItems builds items from the inherited webs
 * list with no summary state, the AsyncListDiffer holds the list shown, and onCreateViewHolder
 * maps each item type to a holder that receives this adapter. The ResultActions stored by
 * setSuggestionsController is the one ResultClickListener calls to open a tapped news result, so
 * taps on a card open nothing until it is set.
 */
package app.results;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.results2.ResultsTabCallbacks;
import app.results2.ResultActions;
import com.aldevik.shared.models.ResultItem;
import com.aldevik.shared.models.SearchQuery;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncListDiffer;
import search.results.SearchResultBuilder;

public final class NewsResultsAdapter extends SearchResultsAdapter {

    public ResultsTabCallbacks searchListener;
    public ResultsTabCallbacks resultListener;
    public ResultActions webResultListener;
    public ResultsTabCallbacks linkListener;
    public final Context adapterContext;
    public final SearchQuery query;
    /**
     * Created per adapter, with this adapter as the target of the list updates it computes.
     */
    public final AsyncListDiffer listDiffer;

    public NewsResultsAdapter(Context context, SearchQuery query) {
        super(context, query);
        this.adapterContext = context;
        this.query = query;
        this.listDiffer = new AsyncListDiffer(this, new ResultItemDiffCallback());
    }

    /**
     * setListener stores into searchListener, which getSearchListener returns. setLinkListener feeds
     * getLinkListener.
     */
    @Override
    public final void setListener(ResultsTabCallbacks listener) {
        this.searchListener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        RecyclerView parent = (RecyclerView) group;
        RecyclerView.ViewHolder simpleViewHolder;

        // viewType indexes the Type entries, so it must be below their count; a larger index
        // throws from get before the switch.
        ResultItem.Type type = ResultItem.Type.getEntries().get(viewType);
        switch (type) {
            // Only NEWS items get a NewsViewHolder, and NewsViewHolder.bind depends on that when
            // it casts its item to ResultItem.News.
            case NEWS:
                simpleViewHolder = new NewsViewHolder(this, parent);
                break;
            case FEATURED_NEWS:
            // Web, summary, featured and single-image types are rejected with an
            // IllegalArgumentException naming the type.
            case WEB:
            case TLDR:
            case FEATURED_IMAGES:
            case IMAGE:
                throw new IllegalArgumentException(type + " invalid for NEWS results tab");
            case ALT_SEARCH:
                simpleViewHolder = new ExtraResultsViewHolder(this, parent, 0);
                break;
            case CORRECTION:
                simpleViewHolder = new CorrectionViewHolder(this, parent);
                break;
            case SUGGESTION:
                simpleViewHolder = new SuggestionResultViewHolder(this, parent);
                break;
            case NO_RESULTS:
                simpleViewHolder = new NotFoundViewHolder(this, parent);
                break;
            case MORE_RESULTS:
                simpleViewHolder = new ExtraResultsViewHolder(this, parent, 1);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return simpleViewHolder;
    }

    @Override
    public final AsyncListDiffer getListState() {
        return this.listDiffer;
    }

    @Override
    public final ResultsTabCallbacks getSearchListener() {
        return this.searchListener;
    }

    @Override
    public final ResultActions getSuggestionsController() {
        return this.webResultListener;
    }

    @Override
    public final ResultsTabCallbacks getResultListener() {
        return this.resultListener;
    }

    @Override
    public final ResultsTabCallbacks getLinkListener() {
        return this.linkListener;
    }

    @Override
    public final List getResultItems() {
        // Passes null as the summary state and builds a fresh list on every call.
        return new SearchResultBuilder(this.query).buildResults(this.webs, null);
    }

    @Override
    public final void setResultListener(ResultsTabCallbacks callback) {
        resultListener = callback;
    }

    @Override
    public final void setSuggestionsController(ResultActions controller) {
        // ResultClickListener reads this field at click time, so setting it after rows are bound
        // still takes effect.
        webResultListener = controller;
    }

    @Override
    public final void setLinkListener(ResultsTabCallbacks callback) {
        linkListener = callback;
    }

    @Override
    public final void setController(ResultActions controller) {
    }
}
