/*
 * View holder for one large site link row: it keeps the row's binding and acts as the row's own
 * context menu creator.
 */
package app.results;

import android.view.View;

import app.databinding.ItemSitelinkBigBindingBase;

/**
 * Site link row that creates its own context menu.
 */
public final class BigSitelinkViewHolder extends ContextMenuResultViewHolder {
    public final ItemSitelinkBigBindingBase binding;

    public BigSitelinkViewHolder(FullSitelinksAdapter adapter, ItemSitelinkBigBindingBase itemSitelinkBigBindingBase) {
        // The adapter's menuInflater is read only once, here, so setting it after this row exists
        // does not reach this holder.
        super(itemSitelinkBigBindingBase.root, adapter.menuInflater);
        View view = itemSitelinkBigBindingBase.root;
        this.binding = itemSitelinkBigBindingBase;
        // Registering as the menu creator is what makes a long press show the search result
        // context menu for this row.
        view.setOnCreateContextMenuListener(this);
    }
}
