/*
 * Shows the "no results found" row, with the missing query in bold after a localized prefix. The
 * adapter creates the holder by inflating the not-found layout. bind() reads the original query
 * from a ResultItem.NoResultsFound and builds the styled text.
 */
package app.results;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.aldevik.search.R;
import com.aldevik.shared.models.ResultItem;

import app.databinding.SearchEmptyBindingBase;
import androidx.databinding.DataBindingUtil;

public final class NotFoundViewHolder extends RecyclerView.ViewHolder implements ResultItemBinder {
    public final SearchResultsAdapter adapter;
    public final SearchEmptyBindingBase binding;
    private NotFoundViewHolder(SearchResultsAdapter adapter, SearchEmptyBindingBase viewDataBinding) {
        super(viewDataBinding.root);
        this.adapter = adapter;
        this.binding = viewDataBinding;
    }
    public NotFoundViewHolder(SearchResultsAdapter adapter, RecyclerView parent) {
        this(adapter, inflateNotFound(adapter, parent));
    }
    @Override
    public final void bind(ResultItem item) {
        // Only NoResultsFound items may reach this holder, since any other ResultItem fails this
        // cast.
        var originalQuery = ((ResultItem.NoResultsFound)item).getOriginalQuery();
        var noResultsText = binding.noResultsText;
        var boldSpan = new StyleSpan(Typeface.BOLD);
        // getText returns a CharSequence, so any styling in the string resource is kept in the
        // builder.
        var builder = new SpannableStringBuilder(adapter.context.getText(R.string.no_results_found_for_));
        // For example, with a 20-character prefix the span starts as 20..20, and appending "cats"
        // stretches it to 20..24, so only the query is bold.
        int length = builder.length();
        // The inclusive span grows over the query appended after it.
        builder.setSpan(boldSpan, length, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.append(originalQuery);
        noResultsText.setText(builder);
        binding.executePendingBindings();
    }

    /**
     * The adapter's context is used for inflation, and passing false leaves attaching the view to
     * the RecyclerView.
     */
    private static SearchEmptyBindingBase inflateNotFound(SearchResultsAdapter adapter, RecyclerView viewGroup) {
        var layoutInflater = LayoutInflater.from(adapter.context);
        return (SearchEmptyBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.item_results_not_found, viewGroup, false);
    }
}
