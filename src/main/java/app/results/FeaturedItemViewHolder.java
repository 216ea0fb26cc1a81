package app.results;

import app.databinding.TextViewBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only the TextViewBinding; no data is bound in this class.
 */
public final class FeaturedItemViewHolder extends RecyclerView.ViewHolder {

    public final TextViewBinding binding;

    public FeaturedItemViewHolder(TextViewBinding textViewBinding) {
        super(textViewBinding.root);
        this.binding = textViewBinding;
    }
}
