/*
 * Holds one IMAGE row of ImageResultsAdapter. The constructor inflates item_results_image and
 * makes the holder the context-menu creator for the thumbnail and content views. bind pushes the
 * row's WebResult into the data binding, then installs long-click and click listeners on both
 * views. Thumbnail taps go through ClickDispatcher with code 4, and content taps go through
 * DispatchingClickListener with code 5.
 */
package app.results;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResultItemBaseBinding;
import app.databinding.ResultItemBinding;
import app.results2.ClickDispatcher;
import app.results2.DispatchingClickListener;

import com.aldevik.search.R;
import com.aldevik.shared.models.ResultItem;
import com.aldevik.shared.models.WebResult;

public final class ImageResultViewHolder extends ContextMenuResultViewHolder implements ResultItemBinder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ImageResultsAdapter adapter;
    public final ResultItemBaseBinding binding;

    public ImageResultViewHolder(ImageResultsAdapter imageResultsAdapter, RecyclerView recyclerView) {
        // Inflates with attachToParent false, since RecyclerView attaches item views itself; the
        // context comes from the adapter's adapterContext.
        this(imageResultsAdapter, (ResultItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(imageResultsAdapter.adapterContext), R.layout.item_results_image, recyclerView, false));
    }

    private ImageResultViewHolder(ImageResultsAdapter imageResultsAdapter, ResultItemBaseBinding resultItemBaseBinding) {
        super(resultItemBaseBinding.root, imageResultsAdapter.menuInflater);
        this.adapter = imageResultsAdapter;
        this.binding = resultItemBaseBinding;
        resultItemBaseBinding.thumbnailView.setOnCreateContextMenuListener(this);
        resultItemBaseBinding.contentLayout.setOnCreateContextMenuListener(this);
    }

    @Override
    public final void bind(ResultItem resultItem) {
        // Casts to ResultItem.Image, so binding any other ResultItem subtype here throws
        // ClassCastException.
        WebResult result = ((ResultItem.Image) resultItem).getResult();
        ResultItemBaseBinding resultItemBaseBinding = this.binding;
        ImageResultsAdapter imageResultsAdapter = this.adapter;
        // Assumes the inflated binding is the ResultItemBinding implementation, whose webResult
        // and dirtyFlags fields are written directly below.
        ResultItemBinding resultItemBinding = (ResultItemBinding) resultItemBaseBinding;
        // Data binding setter: store the value, mark it dirty, notify and request a rebind
        resultItemBinding.webResult = result;
        synchronized (resultItemBinding) {
            // Bit 1 marks webResult as changed; the update runs under the binding's monitor so
            // concurrent flag updates are not lost.
            resultItemBinding.dirtyFlags |= 1L;
        }
        resultItemBinding.notifyPropertyChanged(6);
        resultItemBinding.requestRebind();
        bindLongClickListener(resultItemBaseBinding.thumbnailView, result);
        resultItemBaseBinding.thumbnailView.setOnClickListener(new ClickDispatcher(4, imageResultsAdapter, result, resultItemBaseBinding));
        bindLongClickListener(resultItemBaseBinding.contentLayout, result);
        resultItemBaseBinding.contentLayout.setOnClickListener(new DispatchingClickListener(imageResultsAdapter, 5, result));
        // Applies the requested rebind now rather than on the next frame, so a recycled row
        // doesn't briefly show the previous result.
        this.binding.executePendingBindings();
    }
}
