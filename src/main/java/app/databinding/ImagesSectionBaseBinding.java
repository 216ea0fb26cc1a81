/*
 * Base binding for the images section, holding the image list, the section's LinearLayout and the
 * more button. Its constructor takes the root view first and the binding component last, then
 * passes them to ViewDataBinding in that class's order with zero local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ImagesSectionBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView imageList;
    public final LinearLayout sectionContainer;
    public final Button moreButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ImagesSectionBaseBinding(View view, Button moreImagesBtn, LinearLayout root,
          RecyclerView featuredImages, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.imageList = featuredImages;
        this.sectionContainer = root;
        this.moreButton = moreImagesBtn;
    }
}
