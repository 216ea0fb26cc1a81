/*
 * Holds a SingleTextBinding so an adapter can reach its views; the binding's root becomes the item
 * view.
 */
package app.results;

import app.databinding.SingleTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final SingleTextBinding binding;

    public SimpleViewHolder(SingleTextBinding simpleBinding) {
        super(simpleBinding.root);
        this.binding = simpleBinding;
    }
}
