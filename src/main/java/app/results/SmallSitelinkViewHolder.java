package app.results;

import app.databinding.WebResultItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for one small sitelink, filled in by SitelinksAdapter.
 */
public final class SmallSitelinkViewHolder extends RecyclerView.ViewHolder {
    public final WebResultItemBinding binding;
    public SmallSitelinkViewHolder(WebResultItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
