/*
 * Abstract base holding one ShapeableImageView, which FeaturedImageBinding fills from its slot 1;
 * it registers no observable fields, so subclasses handle the dirty flags themselves.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageBinding extends ViewDataBinding {
  public final ShapeableImageView image;

  public static final int rootIndex;

  static {
    rootIndex = 0;
  }

  public ImageBinding(Object bindingComponent, View root,
      ShapeableImageView image) {
    super(bindingComponent, root, 0);
    this.image = image;
  }
}
