package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends v0.h_2 {
    public final FragmentContainerView container;

    public FragmentContainerBinding(Object bindingComponent, View root,
            FragmentContainerView container) {
        // The root index is fixed at 0; the container view is kept as given.
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
