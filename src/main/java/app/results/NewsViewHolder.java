/*
 * Binds one news result into a card row of the NEWS tab. The public constructor inflates the card
 * and hands it to a private constructor, which sets up the two inner sitelink lists once. bind
 * then fills the card from the result: timestamp, the data-bound result, display URL, click and
 * menu listeners, and an adapter for each sitelink list the result has. It ends with
 * executePendingBindings, so the card is current before it is drawn.
 */
package app.results;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NewsResultBinding;
import app.databinding.ResultCardBaseBinding;
import com.aldevik.search.R;
import com.aldevik.shared.models.ResultItem;
import com.aldevik.shared.models.Sitelinks;
import com.aldevik.shared.models.WebResult;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.datetime.Instant;

public final class NewsViewHolder extends ContextMenuResultViewHolder implements ResultItemBinder {
    public final ResultCardBaseBinding binding;
    public final NewsResultsAdapter adapter;

    public NewsViewHolder(NewsResultsAdapter adapter, RecyclerView viewGroup) {
        // Inflation happens inside an argument expression because the delegated constructor call
        // must come first; that way the binding exists before the superclass receives its root
        // view.
        this(adapter, inflateBinding(adapter, viewGroup));
    }

    private NewsViewHolder(NewsResultsAdapter adapter, ResultCardBaseBinding binding) {
        // menuInflater is read only here, so it must be set on the adapter before any holder is
        // created.
        super(binding.root, adapter.menuInflater);
        this.binding = binding;
        this.adapter = adapter;
        binding.root.setOnCreateContextMenuListener(this);

        RecyclerView sitelinksList = binding.sitelinksList;
        // Nested scrolling is off on both inner lists, so they don't
        // dispatch nested scroll events to the enclosing list.
        sitelinksList.setLayoutManager(new LinearLayoutManager(sitelinksList.getContext(), RecyclerView.HORIZONTAL, false));
        sitelinksList.addItemDecoration(adapter.spacing);
        sitelinksList.setNestedScrollingEnabled(false);

        RecyclerView fullSitelinksList = binding.fullSitelinksList;
        fullSitelinksList.setLayoutManager(new LinearLayoutManager(fullSitelinksList.getContext(), RecyclerView.VERTICAL, false));
        fullSitelinksList.addItemDecoration(adapter.divider);
        fullSitelinksList.setNestedScrollingEnabled(false);
    }

    private static ResultCardBaseBinding inflateBinding(NewsResultsAdapter adapter, RecyclerView viewGroup) {
        LayoutInflater from = LayoutInflater.from(adapter.adapterContext);
        return (ResultCardBaseBinding) DataBindingUtil.inflate(from, R.layout.item_results_news, viewGroup, false);
    }

    @Override
    public final void bind(ResultItem searchResultItem) {
        WebResult webResult = ((ResultItem.News) searchResultItem).getResult();
        bindLongClickListener(this.itemView, webResult);
        Instant firstSeen = webResult.getFirstSeen();
        // Without firstSeen, the timestamp view keeps whatever text an earlier bind left on this
        // recycled holder.
        if (firstSeen != null) {
            this.binding.uriTimestampView.setText(adapter.formatRelativeTime(firstSeen));
        }
        ResultCardBaseBinding resultCardBaseBinding = this.binding;
        NewsResultsAdapter newsResultsAdapter = this.adapter;
        NewsResultBinding newsResultBinding = (NewsResultBinding) resultCardBaseBinding;
        // The field write, the dirty flag set under the binding's lock, the property-change notice
        // and the rebind request together make the layout expressions re-evaluate against the new
        // result.
        newsResultBinding.webResult = webResult;
        synchronized (newsResultBinding) {
            newsResultBinding.dirtyFlags |= 1L;
        }
        newsResultBinding.notifyPropertyChanged(6);
        newsResultBinding.requestRebind();

        resultCardBaseBinding.uriView.setText(DisplayUrlKt.displayUrl(webResult));
        // Mode 0 opens the result through the adapter's webResultListener; mode 1 shows the result
        // menu for the button view.
        resultCardBaseBinding.root.setOnClickListener(new ResultClickListener(newsResultsAdapter, webResult, 0));
        resultCardBaseBinding.contextMenuButton.setOnClickListener(new ResultClickListener(newsResultsAdapter, webResult, 1));

        Sitelinks sitelinks = webResult.getSitelinks();
        // If sitelinks or either of its lists is null, the matching inner list keeps the adapter
        // set by an earlier bind.
        if (sitelinks != null) {
            ImmutableList shortLinks = sitelinks.getShort();
            if (shortLinks != null) {
                RecyclerView sitelinksList = resultCardBaseBinding.sitelinksList;
                // A new SitelinksAdapter is made on every bind for this result's short links, with
                // an OpenResultCallback bound to the adapter as its listener.
                SitelinksAdapter sitelinksAdapter = new SitelinksAdapter(newsResultsAdapter.context, shortLinks);
                sitelinksAdapter.listener = new OpenResultCallback(newsResultsAdapter, 2);
                sitelinksList.setAdapter(sitelinksAdapter);
            }

            ImmutableList fullLinks = sitelinks.getFull();
            if (fullLinks != null) {
                RecyclerView fullSitelinksList = resultCardBaseBinding.fullSitelinksList;
                fullSitelinksList.setAdapter(newsResultsAdapter.createFullSitelinksAdapter(fullLinks));
            }
        }

        this.binding.executePendingBindings();
    }
}
