/*
 * Base binding for the show-more layout: it keeps the single button as a final field and tracks no
 * observable fields, passing a DEFAULT_FLAGS of 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

public abstract class ShowMoreBindingBase extends ViewDataBinding {
public static final int DEFAULT_FLAGS = 0;

    public final Button showMoreButton;

    public ShowMoreBindingBase(Object bindingComponent, View root, Button showMoreButton) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.showMoreButton = showMoreButton;
    }

}
