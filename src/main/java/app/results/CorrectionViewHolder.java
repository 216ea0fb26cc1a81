/*
 * Shows a spelling-correction row in search results with two tappable lines: one for the results
 * shown for the corrected query and one to search the original query instead. The adapter builds
 * the holder by inflating the correction layout, and bind() fills both texts and click listeners
 * from a ResultItem.Correction. Each text goes through the same steps: store it, flag it dirty,
 * notify, request a rebind. executePendingBindings() then applies both at the end of bind().
 */
package app.results;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.aldevik.search.R;
import com.aldevik.shared.models.ResultItem;

import app.databinding.TwoTextBinding;
import app.databinding.TwoTextItemBinding;
import androidx.databinding.DataBindingUtil;

public final class CorrectionViewHolder extends RecyclerView.ViewHolder implements ResultItemBinder {
    public final SearchResultsAdapter adapter;
    public final TwoTextBinding binding;
    private CorrectionViewHolder(SearchResultsAdapter adapter, TwoTextBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
    public CorrectionViewHolder(SearchResultsAdapter adapter, RecyclerView parent) {
        this(adapter, inflateCorrection(adapter, parent));
    }
    @Override
    public final void bind(ResultItem item) {
        // bind() must only receive a Correction item, since any other ResultItem fails this cast.
        var correction = (ResultItem.Correction)item;
        var originalQuery = correction.getOriginalQuery();
        var correctionText = correction.getMsg();

        // The fields and dirty flags set below live on the concrete binding class, so the layout
        // must keep generating a TwoTextItemBinding.
        var bindingImpl = (TwoTextItemBinding) binding;
        // Each text is stored, marked dirty and followed by a rebind request.
        bindingImpl.firstText = SearchResultsAdapter.buildTitleWithSuffix(R.string.showing_results_for_,
                adapter, correctionText);
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(1);
        bindingImpl.requestRebind();

        bindingImpl.secondText = SearchResultsAdapter.buildTitleWithSuffix(R.string.search_for_,
                adapter, originalQuery);
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(5);
        bindingImpl.requestRebind();
        // Mode 0 carries the corrected text and mode 1 the original query, so each line searches
        // the string it shows.
        binding.firstView.setOnClickListener(new QueryClickListener(0, adapter, correctionText));
        binding.secondView.setOnClickListener(new QueryClickListener(1, adapter, originalQuery));

        // Applies the pending text changes now, so a recycled row never shows the previous item's
        // texts for a frame.
        binding.executePendingBindings();
    }
    /**
     * Passing false leaves attaching the view to the RecyclerView.
     */
    private static TwoTextBinding inflateCorrection(SearchResultsAdapter adapter, RecyclerView viewGroup) {
        var layoutInflater = LayoutInflater.from(adapter.context);
        return (TwoTextBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_results_correction, viewGroup, false);
    }
}
