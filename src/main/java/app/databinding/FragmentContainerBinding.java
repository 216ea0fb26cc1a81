/*
 * Abstract base exposing one FragmentContainerView; it declares no rootIndex and tracks no
 * observable fields, so subclasses such as FragmentHostBinding handle the dirty flags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    public final FragmentContainerView container;

    public FragmentContainerBinding(Object bindingComponent, View root,
            FragmentContainerView container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
