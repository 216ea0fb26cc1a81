package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding extends ViewDataBinding {
  /**
   * The first label
   */
  public final TextView firstView;
  /**
   * The second label
   */
  public final TextView secondView;

  /**
   * Read by the subclass's executeBindings(); assigning this field does not by itself mark the binding dirty.
   */
  public CharSequence firstText;

  /**
   * Same as firstText, but for secondView.
   */
  public CharSequence secondText;

  public static final int rootIndex;

  static {
    rootIndex = 0;
  }

  public TwoTextBinding(Object bindingComponent, View root, TextView firstView,
      TextView secondView) {
    super(bindingComponent, root, 0);
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
