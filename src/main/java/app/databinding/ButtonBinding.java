/*
 * Abstract base holding one Button; it passes 0 observable fields to ViewDataBinding, so
 * subclasses do all the rebinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

public abstract class ButtonBinding extends ViewDataBinding {
  public final Button button;

  public static final int rootIndex;

  static {
    rootIndex = 0;
  }

  public ButtonBinding(Object bindingComponent, View root, Button button) {
    super(bindingComponent, root, 0);
    this.button = button;
  }
}
