package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AltSearchEnginesBinding extends ViewDataBinding {
  public final RecyclerView enginesList;
  /**
   * Held separately from rootView, which is passed only to the superclass.
   */
  public final ConstraintLayout root;

  public static final int rootIndex;

  static {
    rootIndex = 0;
  }

  public AltSearchEnginesBinding(Object bindingComponent, View rootView,
      RecyclerView enginesList, ConstraintLayout root) {
    super(bindingComponent, rootView, 0);
    this.enginesList = enginesList;
    this.root = root;
  }
}
