/*
 * Base binding for a plain result row. It holds the URL text, thumbnail, title, content
 * LinearLayout and root ConstraintLayout as final fields, plus the bound WebResult as a public
 * mutable field. It forwards the root and binding component to ViewDataBinding with zero observed
 * fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.shared.models.WebResult;

public abstract class ResultItemBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    /**
     * Assigning it directly sets no dirty bit; ResultItemBinding only rebinds it after
     * invalidateAll().
     */
    public WebResult webResult;
    public final TextView visualUrlView;
    public final ShapeableImageView thumbnailView;
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ResultItemBaseBinding(Object bindingComponent, View view, TextView visualUrlView,
                                    ShapeableImageView thumbnailView, TextView titleView, LinearLayout contentLayout,
                                    ConstraintLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.visualUrlView = visualUrlView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }
}
