/*
 * Wraps an inflated image layout so a RecyclerView can recycle its root view; the binding stays
 * public for the code that fills it.
 */
package app.results;

import app.databinding.ImageBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only the ImageBinding; no data is bound in this class.
 */
public final class FeaturedImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageBinding binding;

    public FeaturedImageViewHolder(ImageBinding imageBinding) {
        super(imageBinding.root);
        this.binding = imageBinding;
    }
}
