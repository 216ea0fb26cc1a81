package app.results;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NewsResultBinding;
import app.databinding.ResultCardBaseBinding;
import com.aldevik.search.R;
import com.aldevik.shared.models.ResultItem;
import com.aldevik.shared.models.Sitelinks;
import com.aldevik.shared.models.WebResult;

/**
 * Card for one NEWS item, with a horizontal list of short sitelinks and a vertical list of full
 * sitelinks.
 */
public final class NewsViewHolder extends ContextMenuResultViewHolder implements ResultItemBinder {
    public final ResultCardBaseBinding binding;
    public final NewsResultsAdapter adapter;

    public NewsViewHolder(NewsResultsAdapter webResultAdapter, RecyclerView viewGroup) {
        this(webResultAdapter, (ResultCardBaseBinding) inflateBinding(webResultAdapter, viewGroup));
    }

    private NewsViewHolder(NewsResultsAdapter adapter, ResultCardBaseBinding binding) {
        // The menu inflater is read from the adapter here, so it must be set before the first
        // holder is created.
        super(binding.d, adapter.menuInflater);
        io.ktor.utils.io.b0_2.C("getRoot(...)", binding.d);
        this.binding = binding;
        this.adapter = adapter;
        // Long-press menus on the card are built by this holder.
        binding.d.setOnCreateContextMenuListener(this);

        RecyclerView secondaryList = binding.secondaryList;
        secondaryList.getContext();
        // 0 is horizontal orientation. Nested scrolling is off on both inner lists, so they don't
        // dispatch nested scroll events to the enclosing list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0);
        secondaryList.setLayoutManager(linearLayoutManager);
        secondaryList.g(adapter.spacing);
        secondaryList.setNestedScrollingEnabled(false);

        RecyclerView resultsList = binding.resultsList;
        resultsList.getContext();
        // 1 is vertical orientation.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(1);
        resultsList.setLayoutManager(linearLayoutManager2);
        resultsList.g(adapter.divider);
        resultsList.setNestedScrollingEnabled(false);
    }

    private static ResultCardBaseBinding inflateBinding(NewsResultsAdapter adapter, RecyclerView viewGroup) {
        io.ktor.utils.io.b0_2.D("viewGroup", viewGroup);
        LayoutInflater from = LayoutInflater.from(adapter.adapterContext);
        int includes = ResultCardBaseBinding.sIncludes;
        DataBinderMapperImpl mapper = v0.c_2.a;
        ResultCardBaseBinding resultCardBaseBinding = (ResultCardBaseBinding) v0.h_2.g(from, R.layout.item_results_news, viewGroup, false, null);
        io.ktor.utils.io.b0_2.C("inflate(...)", resultCardBaseBinding);
        return resultCardBaseBinding;
    }

    @Override
    public final void bind(ResultItem searchResultItem) {
        // The item must be a ResultItem.News, or the cast fails.
        WebResult webResult = ((ResultItem.News) searchResultItem).getResult();
        bindLongClickListener(this.e, webResult);
        r7.c_2 firstSeen = webResult.getFirstSeen();
        // The subtitle is set only when firstSeen is present.
        if (firstSeen != null) {
            SearchResultsAdapter webResultAdapter = adapter;
            this.binding.subtitleView.setText(webResultAdapter.formatRelativeTime(firstSeen));
        }
        ResultCardBaseBinding resultCardBaseBinding = this.binding;
        NewsResultsAdapter newsResultsAdapter = this.adapter;
        // This cast requires the inflated card binding to be a NewsResultBinding.
        NewsResultBinding newsResultBinding = (NewsResultBinding) resultCardBaseBinding;
        newsResultBinding.webResult = webResult;
        // The flag is set while holding the binding's monitor, so it doesn't interleave with other
        // code that synchronizes on the same binding.
        synchronized (newsResultBinding) {
            newsResultBinding.dirtyFlags |= 1L;
        }
        newsResultBinding.a(6);
        newsResultBinding.m();

        resultCardBaseBinding.detailView.setText(io.ktor.utils.io.b0_2.e1(webResult));
        // Tapping the card opens the result, and tapping the icon shows its menu
        // (ResultClickListener modes 0 and 1).
        resultCardBaseBinding.d.setOnClickListener(new ResultClickListener(newsResultsAdapter, webResult, 0));
        resultCardBaseBinding.icon.setOnClickListener(new ResultClickListener(newsResultsAdapter, webResult, 1));

        Sitelinks sitelinks = webResult.getSitelinks();
        // Each sitelink list gets a new adapter only when its links are present.
        if (sitelinks != null) {
            f7.b_2 shortLinks = sitelinks.getShort();
            if (shortLinks != null) {
                RecyclerView secondaryList = resultCardBaseBinding.secondaryList;
                SitelinksAdapter sitelinksAdapter = new SitelinksAdapter(newsResultsAdapter.context, shortLinks);
                sitelinksAdapter.listener = new SitelinkClickListener(newsResultsAdapter, 2);
                secondaryList.setAdapter(sitelinksAdapter);
            }

            f7.b_2 fullLinks = sitelinks.getFull();
            if (fullLinks != null) {
                RecyclerView resultsList = resultCardBaseBinding.resultsList;
                WebResultAdapter webResultAdapter2 = newsResultsAdapter.createMenuHelper(fullLinks);
                resultsList.setAdapter(webResultAdapter2);
            }
        }

        this.binding.e();
    }
}
