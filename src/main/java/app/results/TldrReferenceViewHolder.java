package app.results;

import app.databinding.ReferenceBinding;

import s1.r1_2;

/**
 * Keeps the typed binding so the adapter's bind step can reach its views.
 */
public final class TldrReferenceViewHolder extends r1_2 {
    public final ReferenceBinding binding;

    public TldrReferenceViewHolder(ReferenceBinding referenceBinding) {
        super(referenceBinding.d);
        this.binding = referenceBinding;
    }
}
