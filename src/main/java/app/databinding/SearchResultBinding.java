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
    public final ImageView iconView;

    public final ConstraintLayout root;

    public final TextView urlView;
    public final TextView snippetView;
    public final TextView titleView;
    public final ImageView faviconView;
    public final TextView dateView;
    public final TextView badgeView;
    public final ShapeableImageView thumbnailView;

    public WebResult webResult;

    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    /**
     * The argument order differs from the field order. Swapping two same-typed views, such as the
     * TextViews, would still compile and bind the wrong view.
     */
    public SearchResultBinding(Object bindingComponent, View rootView, ImageView iconView,
            ConstraintLayout root, TextView urlView, ShapeableImageView thumbnailView,
            TextView snippetView, TextView titleView, TextView dateView, TextView badgeView,
            ImageView faviconView) {
        super(bindingComponent, rootView, 0);
        this.iconView = iconView;
        this.root = root;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.urlView = urlView;
        this.snippetView = snippetView;
        this.dateView = dateView;
        this.badgeView = badgeView;
        this.faviconView = faviconView;
    }

    public abstract void bindWebResult(WebResult webResult);
}
