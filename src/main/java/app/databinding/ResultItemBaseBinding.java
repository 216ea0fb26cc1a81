package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.shared.models.WebResult;

/**
 * Fields shared by result rows. webResult can be reassigned, while the views are fixed at
 * construction.
 */
public abstract class ResultItemBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public WebResult webResult;
    public final TextView visualUrlView;
    public final ShapeableImageView thumbnailView;
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Both TextViews have the same type: the third argument becomes visualUrlView and the fifth
     * becomes titleView. Swapping them compiles silently.
     */
    public ResultItemBaseBinding(Object o, View view, TextView imageResultTxt,
                                    ShapeableImageView image, TextView imageResultText, LinearLayout root,
                                    ConstraintLayout rootConstraintLayout) {
        super(o, view, 0);
        this.visualUrlView = imageResultTxt;
        this.thumbnailView = image;
        this.titleView = imageResultText;
        this.contentLayout = root;
        this.rootLayout = rootConstraintLayout;
    }
}
