/*
 * Wraps an inflated text layout so a RecyclerView can recycle its root view as a paragraph row;
 * the binding stays public for the code that fills it.
 */
package app.results;

import app.databinding.TextViewBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only the TextViewBinding; no data is bound in this class.
 */
public final class ParagraphViewHolder extends RecyclerView.ViewHolder {

    public final TextViewBinding binding;

    public ParagraphViewHolder(TextViewBinding textViewBinding) {
        super(textViewBinding.root);
        this.binding = textViewBinding;
    }
}
