/*
 * Lists a summary's references, one row per element of the list given at construction.
 * onCreateViewHolder inflates item_tldr_reference and puts a binding-bound listener (code 10) on
 * refNumberView. onBindViewHolder then pushes the reference into the data binding, sets its URL
 * text, swaps that listener for one tied to the reference (code 9) and sets the badge text from
 * annotationFormatter. annotationFormatter must be set before any bind, and clickListener is a
 * public field this adapter does not assign.
 */
package app.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReferenceBinding;
import app.databinding.ReferenceItemBinding;
import app.results2.DispatchingClickListener;
import app.results2.ResultActions;

import com.aldevik.search.R;
import com.aldevik.shared.models.SummaryResult;

import java.util.List;

import android.view.ViewGroup;

public final class TldrReferencesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List references;
    /**
     * Maps a reference's index, boxed as Integer, to the CharSequence shown in refNumberView.
     */
    public kotlin.jvm.functions.Function1 annotationFormatter;
    public ResultActions clickListener;

    public TldrReferencesAdapter(Context context, kotlinx.collections.immutable.ImmutableList referenceList) {
        super();
        this.context = context;
        this.references = referenceList;
    }

    @Override
    public final int getItemCount() {
        return this.references.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TldrReferenceViewHolder tldrReferenceViewHolder = (TldrReferenceViewHolder) holder;
        // List elements must be SummaryResult.Reference; any other element makes this cast throw.
        SummaryResult.Reference reference = (SummaryResult.Reference) this.references.get(position);
        ReferenceBinding referenceBinding = tldrReferenceViewHolder.binding;
        ReferenceItemBinding referenceItemBinding = (ReferenceItemBinding) referenceBinding;
        // Data binding setter: store the value, mark it dirty, notify and request a rebind
        referenceItemBinding.reference = reference;
        synchronized (referenceItemBinding) {
            // Bit 1 marks the reference field as changed, updated under the binding's monitor.
            referenceItemBinding.mDirtyFlags |= 1L;
        }
        referenceItemBinding.notifyPropertyChanged(6);
        referenceItemBinding.requestRebind();
        referenceItemBinding.visualUrlText = reference.getUrl();
        // Replaces the refNumberView listener installed in onCreateViewHolder, so each bind ties the click to this
        // row's reference.
        referenceBinding.refNumberView.setOnClickListener(new DispatchingClickListener(this, 9, reference));
        TextView textView = referenceBinding.refNumberView;
        kotlin.jvm.functions.Function1 formatter = this.annotationFormatter;
        // For a reference with index 2, the badge text is whatever the formatter returns for
        // Integer 2.
        if (formatter != null) {
            // refNumberView shows the formatter's badge for the reference's index.
            textView.setText((CharSequence) formatter.invoke(Integer.valueOf(reference.getIndex())));
        } else {
            // Reached only when annotationFormatter is null at bind time.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("annotationFormatter");
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        ReferenceBinding referenceBinding = (ReferenceBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_tldr_reference, recyclerView, false);
        referenceBinding.refNumberView.setOnClickListener(new DispatchingClickListener(this, 10, referenceBinding));
        return new TldrReferenceViewHolder(referenceBinding);
    }
}
