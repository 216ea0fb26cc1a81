/*
 * Holds a button row's binding, whose root view becomes the holder's itemView.
 */
package app.results;

import app.databinding.ButtonBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AltSearchViewHolder extends RecyclerView.ViewHolder {
    public final ButtonBinding binding;

    public AltSearchViewHolder(ButtonBinding buttonBinding) {
        super(buttonBinding.root);
        this.binding = buttonBinding;
    }
}
