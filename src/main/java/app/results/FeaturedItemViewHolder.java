package app.results;

import app.databinding.TextViewBinding;

import recycler.BaseViewHolder;

/**
 * Keeps only the TextViewBinding; no data is bound in this class.
 */
public final class FeaturedItemViewHolder extends BaseViewHolder {

    public final TextViewBinding binding;

    public FeaturedItemViewHolder(TextViewBinding textViewBinding) {
        super(textViewBinding.root);
        this.binding = textViewBinding;
    }
}
