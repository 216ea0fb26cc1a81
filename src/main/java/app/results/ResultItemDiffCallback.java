/*
 * Tells DiffUtil which result rows to keep and which to rebind when a results list is replaced.
 */
package app.results;

import androidx.recyclerview.widget.DiffUtil;

import com.aldevik.shared.models.ResultItem;

import java.util.Objects;

/**
 * Diff rules of the result lists: rows of one kind are the same row when they show the same URL,
 * and a row is rebound when its content changed. The summary row shows the adapter's summary state,
 * which its item does not carry, so it is always rebound. Each results adapter creates its own
 * instance.
 */
public final class ResultItemDiffCallback extends DiffUtil.ItemCallback<ResultItem> {
    @Override
    public boolean areItemsTheSame(ResultItem oldItem, ResultItem newItem) {
        // Item types without a URL compare null to null, so any two items of such a type count as
        // the same row. A Web item and a News item with one URL do not.
        return oldItem.getItemType() == newItem.getItemType() && Objects.equals(url(oldItem), url(newItem));
    }

    @Override
    public boolean areContentsTheSame(ResultItem oldItem, ResultItem newItem) {
        return !(newItem instanceof ResultItem.TLDR) && oldItem.equals(newItem);
    }

    /**
     * Image results are checked only after Web and News, and every other type yields null.
     */
    private static String url(ResultItem item) {
        if (item instanceof ResultItem.Web) return ((ResultItem.Web) item).getResult().getUrl();
        if (item instanceof ResultItem.News) return ((ResultItem.News) item).getResult().getUrl();
        return item instanceof ResultItem.Image ? ((ResultItem.Image) item).getResult().getUrl() : null;
    }
}
