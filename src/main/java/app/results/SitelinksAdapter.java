package app.results;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;

import java.util.List;

import app.databinding.SearchResultItemBinding;
import app.databinding.WebResultItemBinding;
import app.results2.DispatchingClickListener;
import s1.r1_2;
import s1.s0_2;
import v0.h_2;

/**
 * Lists the sitelinks of one web result. Every element must be a WebResult, because binding casts
 * it and any other type throws.
 */
public final class SitelinksAdapter extends s0_2 {
    public final Context context;
    public final List results;
    public SitelinkClickListener listener;
    public SitelinksAdapter(Context ctx, f7.b_2 sitelinks) {
        super();
        io.ktor.utils.io.b0_2.D("context", ctx);
        this.context = ctx;
        this.results = sitelinks;
    }
    /**
     * An empty list shows no rows.
     */
    @Override
    public final int a() {
        return this.results.size();
    }
    @Override
    public final void e(r1_2 holder, int position) {
        // The holder always comes from f below, so the casts hold as long as item_sitelink_small
        // keeps producing a SearchResultItemBinding.
        WebResultItemBinding binding = ((SitelinkViewHolder) holder).binding;
        WebResult result = (WebResult) results.get(position);
        SearchResultItemBinding bindingImpl = (SearchResultItemBinding) binding;
        // Store the bound item, mark it dirty and schedule a rebind.
        bindingImpl.result = result;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.a(6);
        bindingImpl.m();
        // The whole row is clickable and hands the bound WebResult to the dispatcher.
        binding.d.setOnClickListener(new DispatchingClickListener(this, 8, result));
        binding.e();
    }
    @Override
    public final r1_2 f(RecyclerView parent, int viewType) {
        io.ktor.utils.io.b0_2.D("viewGroup", parent);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        WebResultItemBinding _binding = (WebResultItemBinding) h_2.g(inflater, R.layout.item_sitelink_small, parent, false, null);

        io.ktor.utils.io.b0_2.C("inflate(...)", _binding);
        return new SitelinkViewHolder(_binding);
    }
}
