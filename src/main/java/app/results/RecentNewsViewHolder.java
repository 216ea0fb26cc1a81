/*
 * Section row that lists recent news results vertically inside the all-results list. The public
 * constructor inflates the section layout. The private one configures the inner list once with a
 * linear layout, an inset divider and a more button that opens the news tab. bind builds a fresh
 * FeaturedNewsAdapter for each item and gives it click and more callbacks, a relative-time
 * formatter and the menu inflater, then applies bindings at once.
 */
package app.results;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NewsSectionBaseBinding;
import app.widget.DividerItemDecoration;

import com.aldevik.search.R;
import com.aldevik.shared.models.ResultItem;

import kotlinx.collections.immutable.ImmutableList;

public final class RecentNewsViewHolder extends RecyclerView.ViewHolder implements ResultItemBinder {

    public final AllResultsAdapter resultsAdapter;
    public final NewsSectionBaseBinding binding;

    public RecentNewsViewHolder(AllResultsAdapter allResultsAdapter, RecyclerView recyclerView) {
        this(allResultsAdapter, inflateBinding(allResultsAdapter, recyclerView));
    }

    @Override
    public final void bind(ResultItem resultItem) {
        // The cast throws ClassCastException for any item that is not FeaturedNews.
        ResultItem.FeaturedNews featuredNews = (ResultItem.FeaturedNews) resultItem;

        ImmutableList news = featuredNews.getResults();
        RecyclerView recyclerView = binding.recyclerList;
        FeaturedNewsAdapter adapter = new FeaturedNewsAdapter(resultsAdapter.context, news);
        adapter.clickListener = new FeaturedClickCallbacks(resultsAdapter);
        adapter.moreListener = new FeaturedClickCallbacks(resultsAdapter);
        // Kind 0 makes the reference call formatRelativeTime on the all-results adapter for each
        // news date.
        adapter.dateFormatter = new ResultFormatterReference(0, resultsAdapter);
        adapter.menuInflater = resultsAdapter.menuInflater;
        recyclerView.setAdapter(adapter);

        binding.executeBindings();
    }

    private RecentNewsViewHolder(AllResultsAdapter allResultsAdapter,
        NewsSectionBaseBinding newsSectionBaseBinding) {
        super(newsSectionBaseBinding.root);

        this.resultsAdapter = allResultsAdapter;
        this.binding = newsSectionBaseBinding;

        RecyclerView recyclerView = newsSectionBaseBinding.recyclerList;

        // With nested scrolling off, the news list does not share scroll gestures with the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

        Context context = recyclerView.getContext();

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);

        // 16dp is converted with the system display metrics and kept as a float, with no
        // truncation: at density 3.0 the inset is 48px.
        Resources resources = Resources.getSystem();

        dividerItemDecoration.inset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f,
            resources.getDisplayMetrics());

        recyclerView.addItemDecoration(dividerItemDecoration);

        // Kind 1 makes the more button select the NEWS tab.
        newsSectionBaseBinding.moreButton.setOnClickListener(new ResultsTabClickListener(allResultsAdapter, 1));
    }

    private static NewsSectionBaseBinding inflateBinding(
        AllResultsAdapter allResultsAdapter, RecyclerView recyclerView) {
        LayoutInflater layoutInflater = LayoutInflater.from(allResultsAdapter.context);

        // The row is not attached here, because RecyclerView adds it itself.
        return (NewsSectionBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_recent_news, recyclerView, false);
    }
}
