/*
 * Base of the small site link binding: it keeps the webResult field that ItemSitelinkSmallBinding
 * reads and passes its constructor arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.aldevik.shared.models.WebResult;

/**
 * Holds the web result that subclasses display; the root index is always 0.
 */
public abstract class ItemSitelinkSmallBindingBase extends ViewDataBinding {
    public static final int rootIndex;

    /**
     * The WebResult to display
     */
    public WebResult webResult;

    static {
        rootIndex = 0;
    }

    public ItemSitelinkSmallBindingBase(Object bindingComponent, View root, int rootIndex) {
        super(bindingComponent, root, rootIndex);
    }
}
