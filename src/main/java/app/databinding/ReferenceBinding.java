package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.aldevik.shared.models.SummaryResult;

public abstract class ReferenceBinding extends ViewDataBinding {
    /**
     * The reference ref_number label
     */
    public final TextView ref_number;
    /**
     * The view for visual_url text
     */
    public final TextView url_view;
    /**
     * The view for the title text
     */
    public final TextView titleView;

    /**
     * The subclass reads this reference's title and visual URL when it rebinds.
     */
    public SummaryResult.Reference reference;

    public String visualUrlText;

    public static final int rootIndex;

    static {
        rootIndex = 0;
    }

    /**
     * The parameter order (url, number, title) differs from the field order; each is assigned by
     * name.
     */
    public ReferenceBinding(Object bindingComponent, View root,
            TextView url_view, TextView ref_number, TextView titleView) {
        super(bindingComponent, root, 0);
        this.ref_number = ref_number;
        this.url_view = url_view;
        this.titleView = titleView;
    }
}
