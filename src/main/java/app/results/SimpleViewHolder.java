package app.results;

import app.databinding.SimpleBinding;

import s1.r1_2;

/**
 * Keeps the typed binding so the adapter's bind step can reach its views.
 */
public final class SimpleViewHolder extends r1_2 {
    public final SimpleBinding binding;

    public SimpleViewHolder(SimpleBinding simpleBinding) {
        super(simpleBinding.d);
        this.binding = simpleBinding;
    }
}
