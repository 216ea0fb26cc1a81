/*
 * Base binding for the image detail screen. It keeps final references to the full image, size
 * text, title, visit button and toolbar, and hands the root and binding component to
 * ViewDataBinding with zero observed local fields. Its inflate method inflates the
 * fragment_image_result layout through the library's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.aldevik.search.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public abstract class ImageDetailBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final ImageView fullImage;
    public final TextView imageSize;
    public final TextView titleView;
    public final Button visitButton;
    public final Toolbar toolbar;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ImageDetailBaseBinding(Object bindingComponent, View root, ImageView fullImage, TextView imageSize,
                                  TextView titleView, Button visitButton, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.fullImage = fullImage;
        this.imageSize = imageSize;
        this.titleView = titleView;
        this.visitButton = visitButton;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot has the usual LayoutInflater meaning: when true, the inflated layout is added
     * to root.
     */
    public static ImageDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_image_result, root, attachToRoot, null);
    }
}
