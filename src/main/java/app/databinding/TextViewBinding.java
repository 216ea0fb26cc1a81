package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Exposes one label view; the root index is always 0.
 */
public abstract class TextViewBinding extends v0.h_2 {
  public final TextView label;

  public static final int rootIndex;

  static {
    rootIndex = 0;
  }

  public TextViewBinding(Object bindingComponent, View root, TextView label) {
    super(bindingComponent, root, 0);
    this.label = label;
  }
}
