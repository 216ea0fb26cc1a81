package app.results;

import app.databinding.WebResultItemBinding;
import s1.r1_2;

/**
 * Row holder for one small sitelink, filled in by SitelinksAdapter.
 */
public final class SitelinkViewHolder extends r1_2 {
    public final WebResultItemBinding binding;
    public SitelinkViewHolder(WebResultItemBinding binding) {
        super(binding.d);
        this.binding = binding;
    }

}
