package app.results;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageBinding;
import app.results2.ClickDispatcher;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;

import java.util.List;

import s1.r1_2;

/**
 * Grid of featured image results that shows at most four items of the data set.
 */
public final class FeaturedImagesAdapter extends s1.s0_2 {
    public final Context context;
    public final List items;
    public FeaturedClickCallbacks itemListener;

    public FeaturedImagesAdapter(Context context2, f7.b_2 dataSet) {
        super();
        io.ktor.utils.io.b0_2.D("context", context2);
        io.ktor.utils.io.b0_2.D("dataSet", dataSet);
        this.context = context2;
        this.items = dataSet;
    }

    @Override
    public final int a() {
        // Caps the row count. For example, 10 results show 4 and 2 results show 2.
        return Math.min(this.items.size(), 4);
    }

    @Override
    public final void e(r1_2 holder, int i) {
        FeaturedNewsItemViewHolder featuredNewsItemViewHolder = (FeaturedNewsItemViewHolder) holder;
        WebResult webResult = (WebResult) this.items.get(i);
        ImageBinding imageBinding = featuredNewsItemViewHolder.binding;
        // Holders are reused, so the click target is rebound to this position's result on every
        // bind.
        imageBinding.d.setOnClickListener(new ClickDispatcher(3, this, webResult, imageBinding));
        ShapeableImageView shapeableImageView = imageBinding.image;
        io.ktor.utils.io.b0_2.C("featuredImage", shapeableImageView);
        String src = webResult.getSrc();
        q2.n_2 imageLoader = q2.a_2.a(shapeableImageView.getContext());
        a3.i_2 requestBuilder = new a3.i_2(shapeableImageView.getContext());
        requestBuilder.c = src;
        requestBuilder.d = new c3.b_2(shapeableImageView);
        requestBuilder.M = null;
        requestBuilder.N = null;
        requestBuilder.O = null;
        // Width of one grid cell in pixels: screen width divided by the span, rounded down. For
        // example, 1080 / 3 = 360. The span resource must be nonzero.
        int cellSize = shapeableImageView.getResources().getDisplayMetrics().widthPixels
                / shapeableImageView.getResources().getInteger(R.integer.image_result_grid_span);
        // The same cell size is passed for both dimensions, so the request is square.
        requestBuilder.K = new b3.e_2(new b3.h_2(new b3.a_2(cellSize), new b3.a_2(cellSize)));
        requestBuilder.M = null;
        requestBuilder.N = null;
        requestBuilder.O = null;
        requestBuilder.D = R.drawable.ic_image_result_overlay;
        requestBuilder.E = null;
        requestBuilder.F = R.drawable.ic_image_result_error;
        requestBuilder.G = null;
        // On success, this listener stacks the overlay drawable over the loaded image.
        requestBuilder.e = new OverlayImageListener(imageBinding);
        imageLoader.b(requestBuilder.a());
    }

    @Override
    public final r1_2 f(RecyclerView recyclerView, int i) {
        io.ktor.utils.io.b0_2.D("parent", recyclerView);
        DataBinderMapperImpl dataBinderMapperImpl = v0.c_2.a;
        ImageBinding imageBinding = (ImageBinding) v0.h_2.g(LayoutInflater.from(this.context), R.layout.item_results_featured_images, recyclerView, false, null);
        io.ktor.utils.io.b0_2.C("inflate(...)", imageBinding);
        return new FeaturedNewsItemViewHolder(imageBinding);
    }
}
