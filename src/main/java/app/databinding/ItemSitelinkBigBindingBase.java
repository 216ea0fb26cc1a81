/*
 * Holds the menu button, the two text views and the siteLink value that ItemSitelinkBigBinding
 * reads when it binds. The constructor only stores the views and tells ViewDataBinding that no
 * local fields are observed, matching NUM_BINDINGS.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldevik.shared.models.WebResult;

/**
 * A big site link row (item_sitelink_big): title, snippet and the menu button.
 */
public abstract class ItemSitelinkBigBindingBase extends ViewDataBinding {
    public static final int NUM_BINDINGS = 0;
    public final ImageView linkView;
    public final TextView titleView;
    public final TextView snippetView;
    /**
     * Assigning it sets no dirty flag, so the row changes only on a later pass that finds flags
     * set.
     */
    public WebResult siteLink;

    public ItemSitelinkBigBindingBase(Object bindingComponent, View root, ImageView linkView,
            TextView titleView, TextView snippetView) {
        super(bindingComponent, root, 0);
        this.linkView = linkView;
        this.titleView = titleView;
        this.snippetView = snippetView;
    }
}
