/*
 * Abstract base for a search-result row. It stores nine view references handed in by a subclass
 * and declares bindWebResult, through which a subclass puts a WebResult into those views. It
 * passes 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.shared.models.WebResult;

/**
 * Layout for search results
 */
public abstract class SearchResultBinding extends ViewDataBinding {
    public final ImageView contextMenuButton;

    public final ConstraintLayout rootLayout;

    public final TextView timestampView;
    public final TextView uriTimestampView;
    public final TextView snippetView;
    public final ImageView notSecureIcon;
    public final TextView titleView;
    public final TextView uriView;
    public final ShapeableImageView thumbnailView;

    /**
     * Public and mutable; nothing in this class reads or writes it, so it stays null until some
     * caller assigns it.
     */
    public WebResult webResult;

    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    /**
     * The parameter order differs from the field order, for example thumbnailView comes fourth and
     * notSecureIcon last, so callers must follow this signature.
     */
    public SearchResultBinding(Object bindingComponent, View rootView, ImageView contextMenuButton,
            ConstraintLayout rootLayout, TextView timestampView, ShapeableImageView thumbnailView,
            TextView uriTimestampView, TextView snippetView, TextView titleView, TextView uriView,
            ImageView notSecureIcon) {
        super(bindingComponent, rootView, 0);
        this.contextMenuButton = contextMenuButton;
        this.rootLayout = rootLayout;
        this.snippetView = snippetView;
        this.thumbnailView = thumbnailView;
        this.timestampView = timestampView;
        this.uriTimestampView = uriTimestampView;
        this.titleView = titleView;
        this.uriView = uriView;
        this.notSecureIcon = notSecureIcon;
    }

    /**
     * Has no body here; each concrete subclass decides how the given WebResult fills the views
     * above.
     */
    public abstract void bindWebResult(WebResult webResult);
}
