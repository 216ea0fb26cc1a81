/*
 * Supplies the rows of the ALL results tab. getResultItems turns the inherited webs list and the
 * current summaryState into result items through SearchResultBuilder, the AsyncListDiffer returned
 * by getListState holds the list shown, and onCreateViewHolder picks a holder class for each item
 * type. Every holder is built with this adapter, and the setters only assign the callback fields
 * that the getters later return.
 */
package app.results;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.results2.ResultsTabCallbacks;
import app.results2.ResultActions;
import app.results2.ResultsMenuItemClickListener;
import com.aldevik.shared.models.ResultItem;
import com.aldevik.shared.models.SearchQuery;
import com.aldevik.shared.state.SummaryState;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncListDiffer;
import search.results.SearchResultBuilder;
import search.results.SummaryFormatter;

// Adapter for the ALL results tab.
public final class AllResultsAdapter extends SearchResultsAdapter {
    public ResultsTabCallbacks searchListener;
    public ResultsTabCallbacks resultListener;
    public ResultActions controller;
    public ResultsTabCallbacks feedbackListener;
    public ResultActions webResultListener;
    public ResultsTabCallbacks linkListener;
    public final Context adapterContext;
    public final SearchQuery query;

    /**
     * Created once per adapter with this adapter as its target, so the list updates the differ
     * computes are dispatched to this adapter's rows.
     */
    public final AsyncListDiffer listDiffer;
    public final SummaryFormatter summaryFormatter;
    /**
     * Not final: a value assigned after construction takes effect the next time getResultItems
     * runs.
     */
    public SummaryState summaryState;
    public ResultsMenuItemClickListener featuredNewsListener;
    public ResultsMenuItemClickListener featuredImagesListener;

    /**
     * summaryState starts null and stays null until assigned. getResultItems passes it on as it
     * is. Each adapter gets its own ResultItemDiffCallback.
     */
    public AllResultsAdapter(Context context, SearchQuery searchQuery) {
        super(context, searchQuery);
        this.adapterContext = context;
        this.summaryState = null;
        this.query = searchQuery;
        this.listDiffer = new AsyncListDiffer(this, new ResultItemDiffCallback());
        this.summaryFormatter = new SummaryFormatter(context);
    }

    /**
     * setListener feeds getSearchListener, setResultListener feeds getResultListener,
     * setLinkListener feeds getLinkListener, and setSuggestionsController feeds
     * getSuggestionsController.
     */
    @Override
    public final void setListener(ResultsTabCallbacks listener) {
        this.searchListener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // The cast requires the parent to be a RecyclerView; any other ViewGroup fails here with
        // ClassCastException.
        RecyclerView viewGroup = (RecyclerView) group;
        // viewType is an index into the Type entries, so it must lie between 0 and their count
        // minus one: a viewType of 3 picks the fourth entry, and an index past the end throws from
        // get before the switch.
        ResultItem.Type type = ResultItem.Type.getEntries().get(viewType);
        switch (type) {
            case FEATURED_NEWS:
                return new RecentNewsViewHolder(this, viewGroup);
            case FEATURED_IMAGES:
                return new FeaturedImagesViewHolder(this, viewGroup);
            case WEB:
                return new WebResultViewHolder(this, viewGroup);
            case TLDR:
                return new SummaryViewHolder(this, viewGroup);
            // ALT_SEARCH and MORE_RESULTS share ExtraResultsViewHolder; the third argument, 0 here
            // and 1 below, is what tells the two apart.
            case ALT_SEARCH:
                return new ExtraResultsViewHolder(this, viewGroup, 0);
            case CORRECTION:
                return new CorrectionViewHolder(this, viewGroup);
            case SUGGESTION:
                return new SuggestionResultViewHolder(this, viewGroup);
            case NO_RESULTS:
                return new NotFoundViewHolder(this, viewGroup);
            case MORE_RESULTS:
                return new ExtraResultsViewHolder(this, viewGroup, 1);
            // Single image and news items are rejected here with an IllegalArgumentException
            // naming the type.
            case IMAGE:
            case NEWS:
                throw new IllegalArgumentException(type + " invalid for ALL results tab");
            default:
                throw new NoWhenBranchMatchedException();
        }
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
        return new SearchResultBuilder(this.query).buildResults(this.webs, this.summaryState);
    }

    @Override
    public final void setResultListener(ResultsTabCallbacks callback) {
        resultListener = callback;
    }

    @Override
    public final void setSuggestionsController(ResultActions controller) {
        webResultListener = controller;
    }

    @Override
    public final void setLinkListener(ResultsTabCallbacks callback) {
        linkListener = callback;
    }

    @Override
    public final void setController(ResultActions controller) {
        this.controller = controller;
    }
}
