/*
 * Abstract base holding one TextView label; it registers no observable fields, so subclasses such
 * as SingleTextBinding supply the dirty-flag handling.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextViewBinding extends ViewDataBinding {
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
