/*
 * Shows a fixed list of web results as large site link rows. onCreateViewHolder inflates a
 * data-bound row whose holder takes the adapter's menu inflater. onBindViewHolder then points that
 * row, its long-click target and both tap listeners at the result for the position. Each
 * SiteLinkItemClickListener is handed the adapter itself rather than a callback, so the two
 * OpenResultCallback fields act as shared state that callers assign after construction.
 */
package app.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSitelinkBigBinding;
import app.databinding.ItemSitelinkBigBindingBase;

import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;

import kotlinx.collections.immutable.ImmutableList;
import java.util.List;

import android.view.ViewGroup;

/**
 * Adapter for a list of site links. Row taps go to siteLinkListener and link-view taps go to
 * contextMenuListener.
 */
public final class FullSitelinksAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read by position on every bind. The reference never changes, so the row count follows this
     * list alone.
     */
    public final List<WebResult> results;

    /**
     * Both click listeners must be set before any row is tapped, because SiteLinkItemClickListener
     * throws when the one it needs is null. A null menuInflater only leaves the context menu
     * empty.
     */
    public MenuInflater menuInflater;
    public OpenResultCallback contextMenuListener;
    public OpenResultCallback siteLinkListener;

    public FullSitelinksAdapter(Context context, ImmutableList siteLinkList) {
        this.context = context;
        this.results = siteLinkList;
    }

    @Override
    public final int getItemCount() {
        return this.results.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder genericViewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BigSitelinkViewHolder,
        // whatever the view type.
        BigSitelinkViewHolder siteLinkViewHolder = (BigSitelinkViewHolder) genericViewHolder;
        ItemSitelinkBigBindingBase itemSitelinkBigBindingBase = siteLinkViewHolder.binding;
        WebResult siteLink = results.get(position);
        // Rebinding the long-click listener keeps lastLongClickedResult in step with what this
        // recycled row now shows.
        ContextMenuResultViewHolder.bindLongClickListener(siteLinkViewHolder.itemView, siteLink);
        // Inlined data binding setter for the site link
        ItemSitelinkBigBinding bindingImpl = (ItemSitelinkBigBinding) itemSitelinkBigBindingBase;
        bindingImpl.siteLink = siteLink;
        synchronized (bindingImpl) {
            // Dirty bit 1 marks the site link as changed, so executeBindings below redraws it.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(6);
        // requestRebind only schedules the update; the executeBindings call below is what applies
        // it during this bind.
        bindingImpl.requestRebind();
        // Listeners are replaced on each bind because the holder is reused for other positions.
        itemSitelinkBigBindingBase.root.setOnClickListener(new SiteLinkItemClickListener(this, siteLink, 0));
        itemSitelinkBigBindingBase.linkView.setOnClickListener(new SiteLinkItemClickListener(this, siteLink, 1));
        // Applies bindings immediately so a recycled row never shows the previous link for a
        // frame.
        itemSitelinkBigBindingBase.executeBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater from = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that its layout params apply.
        ItemSitelinkBigBindingBase inflate = (ItemSitelinkBigBindingBase) DataBindingUtil.inflate(from, R.layout.item_sitelink_big, recyclerView, false);

        return new BigSitelinkViewHolder(this, inflate);
    }
}
