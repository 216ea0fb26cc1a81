/*
 * Shows up to four web results as square image cells, inflating item_results_featured_images per
 * cell and loading each result's src with Coil. Each bind attaches a fresh ClickDispatcher tied to
 * that row's WebResult and binding, plus an OverlayImageListener that lays the overlay drawable
 * over the loaded picture. itemListener is a public field that this adapter does not assign
 * itself.
 */
package app.results;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageBinding;
import app.results2.ClickDispatcher;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;

import java.util.List;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlinx.collections.immutable.ImmutableList;

import android.view.ViewGroup;

public final class FeaturedImagesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public FeaturedClickCallbacks itemListener;

    public FeaturedImagesAdapter(Context context, ImmutableList dataSet) {
        super();
        this.context = context;
        this.items = dataSet;
    }

    @Override
    public final int getItemCount() {
        // Caps the grid at four cells: with seven items only positions 0 to 3 are bound, and with
        // two items both are.
        return Math.min(this.items.size(), 4);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeaturedImageViewHolder featuredImageViewHolder = (FeaturedImageViewHolder) holder;
        WebResult webResult = (WebResult) this.items.get(position);
        ImageBinding imageBinding = featuredImageViewHolder.binding;
        // A new dispatcher per bind (code 3, with this adapter, the result and the binding) keeps
        // clicks tied to the current row after the holder is recycled.
        imageBinding.root.setOnClickListener(new ClickDispatcher(3, this, webResult, imageBinding));
        ShapeableImageView shapeableImageView = imageBinding.image;
        String src = webResult.getSrc();
        ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
        requestBuilder.data(src);
        requestBuilder.target(shapeableImageView);
        // Integer division of screen width by the grid span gives the square request size, e.g.
        // 1080 px wide with span 3 gives 360 × 360, so Coil decodes at cell size.
        int cellSize = shapeableImageView.getResources().getDisplayMetrics().widthPixels
                / shapeableImageView.getResources().getInteger(R.integer.image_result_grid_span);
        requestBuilder.size(cellSize, cellSize);
        // The overlay drawable doubles as the placeholder while loading; a failed load shows the
        // error drawable instead.
        requestBuilder.placeholder(R.drawable.ic_image_result_overlay);
        requestBuilder.error(R.drawable.ic_image_result_error);
        requestBuilder.listener(new OverlayImageListener(imageBinding));
        // Loading is asynchronous; the listener's onSuccess runs later and swaps in the layered
        // drawable.
        imageLoader.enqueue(requestBuilder.build());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        ImageBinding imageBinding = (ImageBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_results_featured_images, recyclerView, false);
        return new FeaturedImageViewHolder(imageBinding);
    }
}
