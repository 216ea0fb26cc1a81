/*
 * Results row that offers a corrected query. bind builds the "did you mean" title around the
 * suggestion's message, pushes it into the binding by hand, and gives the label a
 * QueryClickListener that carries the message.
 */
package app.results;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelTextBinding;
import app.databinding.SuggestionLabelBinding;

import com.aldevik.search.R;
import com.aldevik.shared.models.ResultItem;


public final class SuggestionResultViewHolder extends RecyclerView.ViewHolder implements ResultItemBinder {

    public static final int DEFAULT_INDEX = 0;

    public final SearchResultsAdapter adapter;
    public final LabelTextBinding binding;

    public SuggestionResultViewHolder(SearchResultsAdapter searchResultsAdapter, RecyclerView recyclerView) {
        this(searchResultsAdapter, inflateBinding(searchResultsAdapter, recyclerView));
    }

    @Override
    public final void bind(ResultItem resultItem) {
        ResultItem.Suggestion view = (ResultItem.Suggestion) resultItem;

        String message = view.getMessage();
        SpannableStringBuilder text = SearchResultsAdapter.buildTitleWithSuffix(R.string.did_you_mean_, adapter, message);
        // Inlined data binding setter for the label text
        SuggestionLabelBinding bindingImpl = (SuggestionLabelBinding) binding;
        bindingImpl.labelText = text;
        // The flag is raised under the binding's own lock, so it cannot be lost to a concurrent
        // update of dirtyFlags.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        // Observers hear of the change before a rebind is requested.
        bindingImpl.notifyPropertyChanged(8);
        bindingImpl.requestRebind();

        binding.label.setOnClickListener(new QueryClickListener(2, adapter, message));
        // executeBindings applies the new text at once instead of waiting for the requested
        // rebind.
        binding.executeBindings();
    }

    private SuggestionResultViewHolder(SearchResultsAdapter adapter, LabelTextBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    private static LabelTextBinding inflateBinding(SearchResultsAdapter adapter, RecyclerView viewGroup) {
        LayoutInflater from = LayoutInflater.from(adapter.context);

        // A null binding component inflates the layout unattached, and RecyclerView attaches it.
        return (LabelTextBinding) ViewDataBinding.inflateInternal(from, R.layout.item_results_suggestion, viewGroup, false, null);
    }
}
