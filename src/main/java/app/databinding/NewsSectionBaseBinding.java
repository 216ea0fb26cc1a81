/*
 * Base binding for the news section, keeping the more button, the news RecyclerView and the
 * section's LinearLayout as final fields. The constructor takes the root first and the binding
 * component last, then calls ViewDataBinding with zero local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class NewsSectionBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final Button moreButton;
    public final RecyclerView recyclerList;
    public final LinearLayout sectionContainer;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public NewsSectionBaseBinding(View root, Button moreButton, LinearLayout container,
                                     RecyclerView newsList, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.moreButton = moreButton;
        this.recyclerList = newsList;
        this.sectionContainer = container;
    }
}
