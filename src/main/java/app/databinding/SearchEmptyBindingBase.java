/*
 * Base binding for the empty-results layout: it keeps the no-results text view and tracks no
 * observable fields, passing a DEFAULT_FLAGS of 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class SearchEmptyBindingBase extends ViewDataBinding {
public static final int DEFAULT_FLAGS = 0;

    public final TextView noResultsText;

    public SearchEmptyBindingBase(Object bindingComponent, View root, TextView noResultsText) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.noResultsText = noResultsText;
    }

}
