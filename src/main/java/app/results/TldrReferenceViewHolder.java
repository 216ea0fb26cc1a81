/*
 * Holds a ReferenceBinding for TldrReferencesAdapter; its root becomes the row view, and its
 * refNumberView gets click listeners from the adapter.
 */
package app.results;

import app.databinding.ReferenceBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TldrReferenceViewHolder extends RecyclerView.ViewHolder {
    public final ReferenceBinding binding;

    public TldrReferenceViewHolder(ReferenceBinding referenceBinding) {
        super(referenceBinding.root);
        this.binding = referenceBinding;
    }
}
