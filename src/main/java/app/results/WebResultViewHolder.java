/*
 * Holds one web result row of AllResultsAdapter. Construction inflates item_results_web, makes the
 * holder the context-menu creator for the content area and prepares two sitelink lists: a
 * horizontal one for short sitelinks and a vertical one for the full set. bind pushes the
 * WebResult into the data binding, shows its display URL and wires the open and menu click
 * listeners. It then attaches sitelink adapters for whichever groups the result has, and finally
 * flushes pending bindings.
 */
package app.results;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WebResultBinding;

import com.aldevik.search.R;
import com.aldevik.shared.models.ResultItem;
import com.aldevik.shared.models.Sitelinks;
import com.aldevik.shared.models.WebResult;
import kotlinx.collections.immutable.ImmutableList;

public final class WebResultViewHolder extends ContextMenuResultViewHolder implements ResultItemBinder {

    public final AllResultsAdapter adapter;
    public final WebResultBinding binding;

    public WebResultViewHolder(AllResultsAdapter adapter, RecyclerView viewGroup) {
        this(adapter, (WebResultBinding) DataBindingUtil.inflate(LayoutInflater.from(adapter.context), R.layout.item_results_web, viewGroup, false));
    }

    private WebResultViewHolder(AllResultsAdapter adapter, WebResultBinding webResultBinding) {
        super(webResultBinding.root, adapter.menuInflater);
        this.adapter = adapter;
        this.binding = webResultBinding;

        binding.webContents.setOnCreateContextMenuListener(this);

        RecyclerView sitelinksList = binding.sitelinksList;
        sitelinksList.setLayoutManager(new LinearLayoutManager(sitelinksList.getContext(), RecyclerView.HORIZONTAL, false));
        // Decorations are added once here rather than in bind, because each addItemDecoration call
        // adds another decoration and recycled rows would accumulate spacing.
        sitelinksList.addItemDecoration(adapter.spacing);
        // With nested scrolling off, these inner lists don't take part in the outer list's nested
        // scrolling.
        sitelinksList.setNestedScrollingEnabled(false);

        final RecyclerView fullSitelinksList = binding.fullSitelinksList;
        fullSitelinksList.setLayoutManager(new LinearLayoutManager(fullSitelinksList.getContext(), RecyclerView.VERTICAL, false));
        fullSitelinksList.addItemDecoration(adapter.divider);
        fullSitelinksList.setNestedScrollingEnabled(false);
    }

    @Override
    public final void bind(ResultItem item) {
        // Casts to ResultItem.Web, so any other ResultItem subtype throws ClassCastException.
        WebResult webResult = ((ResultItem.Web) item).getResult();

        ConstraintLayout webContents = this.binding.webContents;
        bindLongClickListener(webContents, webResult);
        WebResultBinding bindingImpl = this.binding;
        // Data binding setter: store the value, mark it dirty, notify and request a rebind
        bindingImpl.webResult = webResult;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(6);
        bindingImpl.requestRebind();
        binding.uriText.setText(DisplayUrlKt.displayUrl(webResult));
        // Code 0 opens the result and code 1 shows the menu anchored on the button; see
        // WebResultClickListener.
        binding.webContents.setOnClickListener(new WebResultClickListener(adapter, webResult, 0));
        binding.contextMenuButton.setOnClickListener(new WebResultClickListener(adapter, webResult, 1));
        Sitelinks sitelinks = webResult.getSitelinks();
        // Each inner list gets an adapter only when its sitelink group is non-null; a result with
        // no sitelinks skips both.
        if (sitelinks != null) {
            ImmutableList small = sitelinks.getShort();
            if (small != null) {
                RecyclerView sitelinksList = binding.sitelinksList;
                // A new SitelinksAdapter per bind, whose OpenResultCallback (code 2) routes taps
                // back to the owning adapter.
                SitelinksAdapter sitelinksAdapter = new SitelinksAdapter(adapter.context, small);
                sitelinksAdapter.listener = new OpenResultCallback(adapter, 2);
                sitelinksList.setAdapter(sitelinksAdapter);
            }
            ImmutableList full = sitelinks.getFull();
            if (full != null) {
                // The full list's adapter is built by
                // AllResultsAdapter.createFullSitelinksAdapter, which gets the divider-decorated
                // vertical list.
                binding.fullSitelinksList.setAdapter(adapter.createFullSitelinksAdapter(full));
            }
        }
        // Applies the binding changes now, so the recycled row shows this result immediately.
        binding.executePendingBindings();
    }

}
