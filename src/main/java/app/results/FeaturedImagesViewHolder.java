/*
 * Section row that shows featured image results as a grid inside the all-results list. The public
 * constructor inflates the section layout against the outer list. The private constructor then
 * sets up the inner grid once: layout manager, spacing decoration, and a more button that jumps to
 * the images tab. bind gives the grid a new FeaturedImagesAdapter for each item and applies
 * pending bindings at once.
 */
package app.results;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImagesSectionBaseBinding;
import app.widget.GridSpacingItemDecoration;

import com.aldevik.search.R;
import com.aldevik.shared.models.ResultItem;

import kotlinx.collections.immutable.ImmutableList;

public final class FeaturedImagesViewHolder extends RecyclerView.ViewHolder implements ResultItemBinder {

    public final AllResultsAdapter resultsAdapter;
    public final ImagesSectionBaseBinding binding;

    public FeaturedImagesViewHolder(AllResultsAdapter allResultsAdapter, RecyclerView recyclerView) {
        this(allResultsAdapter, inflateBinding(allResultsAdapter, recyclerView));
    }

    @Override
    public final void bind(ResultItem resultItem) {
        // The cast throws ClassCastException if any other item kind is bound here.
        ResultItem.FeaturedImages featuredImages = (ResultItem.FeaturedImages) resultItem;

        ImmutableList images = featuredImages.getResults();
        RecyclerView recyclerView = binding.imageList;

        // A new adapter per bind replaces the previous item's images instead of updating them.
        FeaturedImagesAdapter adapter = new FeaturedImagesAdapter(resultsAdapter.context, images);
        adapter.itemListener = new FeaturedClickCallbacks(resultsAdapter);
        recyclerView.setAdapter(adapter);

        // Applies the pending binding changes immediately instead of waiting for the next frame.
        binding.executeBindings();
    }

    private FeaturedImagesViewHolder(AllResultsAdapter allResultsAdapter,
        ImagesSectionBaseBinding imagesSectionBaseBinding) {
        super(imagesSectionBaseBinding.root);

        this.resultsAdapter = allResultsAdapter;
        this.binding = imagesSectionBaseBinding;

        RecyclerView recyclerView = imagesSectionBaseBinding.imageList;
        // With nested scrolling off, scroll gestures in the grid are not shared with the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        // The column count comes from a resource, so it can differ between screen configurations.
        int spanCount = recyclerView.getResources()
            .getInteger(R.integer.image_result_grid_span);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));

        Context context = recyclerView.getContext();

        int decorationSpanCount = recyclerView.getResources()
            .getInteger(R.integer.image_result_grid_span);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(context, decorationSpanCount);
        // 8dp becomes 8 × density pixels, truncated. For example, density 1.5
        // gives 12px and density 2.625 gives 21px.
        decoration.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, context.getResources().getDisplayMetrics());
        recyclerView.addItemDecoration(decoration);

        // Kind 0 makes the more button select the IMAGE tab.
        imagesSectionBaseBinding.moreButton.setOnClickListener(
            new ResultsTabClickListener(allResultsAdapter, 0));
    }

    private static ImagesSectionBaseBinding inflateBinding(
        AllResultsAdapter allResultsAdapter, RecyclerView recyclerView) {

        LayoutInflater layoutInflater = LayoutInflater.from(allResultsAdapter.context);


        // attachToParent is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return (ImagesSectionBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_featured_images, recyclerView, false);
    }
}
