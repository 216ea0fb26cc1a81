/*
 * Abstract base for a reference row. It keeps three TextViews and a mutable reference, which
 * ReferenceItemBinding reads in executeBindings() to fill the URL and title views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.aldevik.shared.models.SummaryResult;

public abstract class ReferenceBinding extends ViewDataBinding {
    /**
     * The reference refNumberView label
     */
    public final TextView refNumberView;
    /**
     * The view for visual_url text
     */
    public final TextView urlView;
    /**
     * The view for the title text
     */
    public final TextView titleView;

    /**
     * Assigning this field marks nothing dirty, so invalidateAll() must follow before the views
     * change; a null value leaves the URL empty and shows the no-title string.
     */
    public SummaryResult.Reference reference;

    public String visualUrlText;

    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    public ReferenceBinding(Object bindingComponent, View root,
            TextView urlView, TextView refNumberView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.refNumberView = refNumberView;
        this.urlView = urlView;
        this.titleView = titleView;
    }
}
