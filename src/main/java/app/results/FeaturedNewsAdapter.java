/*
 * Shows a list of featured news results, each bound from a WebResult: the row gets a long-press
 * listener, an optional date, the result's fields, a display URL, a tap dispatcher and a
 * context-menu button dispatcher. The date formatter, menu inflater and click callbacks are public
 * fields set from outside. menuInflater must be set before any rows are created, because each
 * FeaturedNewsViewHolder reads it once, in its constructor.
 */
package app.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchResultBinding;
import app.results2.ClickDispatcher;
import app.results2.DispatchingClickListener;
import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.datetime.Instant;

import android.view.ViewGroup;

public final class FeaturedNewsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public Function1 dateFormatter;
    public MenuInflater menuInflater;
    public FeaturedClickCallbacks clickListener;
    public FeaturedClickCallbacks moreListener;

    public FeaturedNewsAdapter(Context context, ImmutableList news) {
        this.context = context;
        // Keeps the list passed in, and getItemCount and binding read it by position.
        this.items = news;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeaturedNewsViewHolder featuredNewsViewHolder = (FeaturedNewsViewHolder) holder;
        WebResult webResult = (WebResult) this.items.get(position);
        ContextMenuResultViewHolder.bindLongClickListener(featuredNewsViewHolder.itemView, webResult);
        Instant firstSeen = webResult.getFirstSeen();
        SearchResultBinding searchResultBinding = featuredNewsViewHolder.binding;
        // With no firstSeen, snippetView (the date) keeps its current text. With firstSeen but no dateFormatter,
        // its text is cleared.
        if (firstSeen != null) {
            Function1 formatter = this.dateFormatter;
            searchResultBinding.uriTimestampView.setText(formatter != null ? (String) formatter.invoke(firstSeen) : null);
        }
        searchResultBinding.bindWebResult(webResult);
        searchResultBinding.uriView.setText(DisplayUrlKt.displayUrl(webResult));
        searchResultBinding.root.setOnClickListener(new DispatchingClickListener(this, 7, webResult));
        searchResultBinding.contextMenuButton.setOnClickListener(new ClickDispatcher(5, this, searchResultBinding, webResult));
        // Runs the pending binding at once, so the row holds its new values before it is measured
        // rather than on the next frame.
        searchResultBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // attachToRoot is false; RecyclerView attaches the row.
        SearchResultBinding searchResultBinding = (SearchResultBinding) DataBindingUtil.inflate(from, R.layout.item_results_featured_news, recyclerView, false);
        return new FeaturedNewsViewHolder(this, searchResultBinding);
    }
}
