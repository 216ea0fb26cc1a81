package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.shared.models.WebResult;

/**
 * Card views plus a webResult that can be reassigned. All views are fixed at construction.
 */
public abstract class ResultCardBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public WebResult webResult;
    public final RecyclerView resultsList;
    public final ImageView icon;
    public final ShapeableImageView photo;
    public final ConstraintLayout container;
    public final RecyclerView secondaryList;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView addressView;
    public final TextView distanceView;
    public final TextView detailView;
    public final ImageView badge;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Same-typed parameters sit side by side: two RecyclerViews, five TextViews and two
     * ImageViews. A reordered call compiles and fills the wrong views. linkList becomes
     * secondaryList, streetText becomes addressView, and detailTitle becomes detailView.
     */
    public ResultCardBaseBinding(Object o, View root, RecyclerView resultList, ImageView iconView,
                                    ShapeableImageView image, ConstraintLayout container, RecyclerView linkList,
                                    TextView resultTitle, TextView subtitleText, TextView streetText,
                                    TextView distanceTxt, TextView detailTitle, ImageView resultbadge) {
        super(o, root, 0);
        this.resultsList = resultList;
        this.icon = iconView;
        this.photo = image;
        this.container = container;
        this.secondaryList = linkList;
        this.titleView = resultTitle;
        this.subtitleView = subtitleText;
        this.addressView = streetText;
        this.distanceView = distanceTxt;
        this.detailView = detailTitle;
        this.badge = resultbadge;
    }
}
