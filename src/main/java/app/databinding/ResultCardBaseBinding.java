/*
 * Base binding for a result card. It holds the card's views, including two sitelink lists, as
 * final fields, and the bound WebResult as a plain public field. It passes the root and binding
 * component to ViewDataBinding with no observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.shared.models.WebResult;

public abstract class ResultCardBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    /**
     * Not final and not locked; assigning it does not by itself set any dirty bit or schedule a
     * pass in this class.
     */
    public WebResult webResult;
    public final RecyclerView fullSitelinksList;
    public final ImageView contextMenuButton;
    public final ShapeableImageView thumbnailView;
    /**
     * A ConstraintLayout reference kept apart from root, which is typed only as View.
     */
    public final ConstraintLayout container;
    public final RecyclerView sitelinksList;
    public final TextView snippetView;
    public final TextView uriTimestampView;
    public final TextView timestampView;
    public final TextView titleView;
    public final TextView uriView;
    public final ImageView notSecureIcon;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Same-typed parameters sit side by side: two RecyclerViews, five TextViews and two
     * ImageViews. A reordered call compiles and fills the wrong views.
     */
    public ResultCardBaseBinding(Object bindingComponent, View root, RecyclerView fullSitelinksList, ImageView contextMenuButton,
                                    ShapeableImageView thumbnailView, ConstraintLayout container, RecyclerView sitelinksList,
                                    TextView snippetView, TextView uriTimestampView, TextView timestampView,
                                    TextView titleView, TextView uriView, ImageView notSecureIcon) {
        // The 0 says no observable fields are tracked, matching LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);
        this.fullSitelinksList = fullSitelinksList;
        this.contextMenuButton = contextMenuButton;
        this.thumbnailView = thumbnailView;
        this.container = container;
        this.sitelinksList = sitelinksList;
        this.snippetView = snippetView;
        this.uriTimestampView = uriTimestampView;
        this.timestampView = timestampView;
        this.titleView = titleView;
        this.uriView = uriView;
        this.notSecureIcon = notSecureIcon;
    }
}
