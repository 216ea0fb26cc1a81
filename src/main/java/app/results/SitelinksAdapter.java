/*
 * Shows a result's sitelinks as a small list. Each row is bound to one WebResult and opens it when
 * tapped. onCreateViewHolder inflates the small sitelink layout into a SmallSitelinkViewHolder.
 * onBindViewHolder stores the WebResult on the binding, flags it dirty, requests a rebind and sets
 * the click listener. The item count and each position come straight from the list given to the
 * constructor.
 */
package app.results;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;

import java.util.List;

import app.databinding.ItemSitelinkSmallBinding;
import app.databinding.ItemSitelinkSmallBindingBase;
import app.results2.DispatchingClickListener;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public final class SitelinksAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds the list passed in as is, so positions stay in step with that collection.
     */
    public final List results;
    public OpenResultCallback listener;
    public SitelinksAdapter(Context ctx, kotlinx.collections.immutable.ImmutableList sitelinks) {
        super();
        this.context = ctx;
        this.results = sitelinks;
    }
    @Override
    public final int getItemCount() {
        // An empty sitelink list yields zero rows, and onBindViewHolder is never called.
        return this.results.size();
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder always comes from onCreateViewHolder below, so the casts hold as long as item_sitelink_small
        // keeps producing a ItemSitelinkSmallBinding.
        ItemSitelinkSmallBindingBase binding = ((SmallSitelinkViewHolder) holder).binding;
        WebResult result = (WebResult) results.get(position);
        ItemSitelinkSmallBinding bindingImpl = (ItemSitelinkSmallBinding) binding;
        // Store the bound item, mark it dirty and schedule a rebind.
        bindingImpl.webResult = result;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(6);
        bindingImpl.requestRebind();
        // The listener carries this adapter and the bound result, so a recycled row's tap always
        // refers to the item it now shows.
        binding.root.setOnClickListener(new DispatchingClickListener(this, 8, result));
        // Applies the new WebResult right away, so the row does not keep showing its previous
        // sitelink until the next frame.
        binding.executePendingBindings();
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter's own context is used rather than the parent's, and passing false leaves
        // attaching the view to the RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        ItemSitelinkSmallBindingBase _binding = (ItemSitelinkSmallBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_sitelink_small, parent, false);

        return new SmallSitelinkViewHolder(_binding);
    }
}
