/*
 * Holds the views of the search error panel for a binding subclass. The constructor only stores
 * each view it is given in a final field and registers no observed local fields with
 * ViewDataBinding. Nothing here sets text or images or attaches listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The search error panel (layout_search_error): image, headline, message, error code, retry
 * button and the other search engines, inside its own refresh layout.
 */
public abstract class SearchErrorBindingBase extends ViewDataBinding {
    public final TextView altSearchEngineText;
    public final RecyclerView altSearchResults;
    public final TextView errorCode;
    public final ImageView errorImage;
    public final TextView message;
    public final TextView headline;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialButton retryButton;

    /**
     * Four parameters are TextViews, so a swapped pair compiles and only shows up as text landing
     * in the wrong view; call sites must keep this order.
     */
    public SearchErrorBindingBase(Object bindingComponent, View root, TextView altSearchEngineText,
            RecyclerView altSearchResults, TextView errorCode, ImageView errorImage, TextView message,
            TextView headline, SwipeRefreshLayout swipeRefresh, MaterialButton retryButton) {
        super(bindingComponent, root, 0);
        this.altSearchEngineText = altSearchEngineText;
        this.altSearchResults = altSearchResults;
        this.errorCode = errorCode;
        this.errorImage = errorImage;
        this.message = message;
        this.headline = headline;
        this.swipeRefresh = swipeRefresh;
        this.retryButton = retryButton;
    }
}
