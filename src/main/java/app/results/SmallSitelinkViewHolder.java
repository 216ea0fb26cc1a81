/*
 * Wraps one inflated small site link layout. The binding's root becomes the recycled item view,
 * and the binding stays public so it can be refilled on each bind.
 */
package app.results;

import app.databinding.ItemSitelinkSmallBindingBase;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for one small sitelink, filled in by SitelinksAdapter.
 */
public final class SmallSitelinkViewHolder extends RecyclerView.ViewHolder {
    public final ItemSitelinkSmallBindingBase binding;
    public SmallSitelinkViewHolder(ItemSitelinkSmallBindingBase binding) {
        super(binding.root);
        this.binding = binding;
    }

}
