/*
 * Abstract base that holds the engines RecyclerView and its ConstraintLayout root for a concrete
 * binding; passing 0 to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AltSearchEnginesBinding extends ViewDataBinding {
  public final RecyclerView enginesList;
  public final ConstraintLayout rootLayout;

  public static final int rootIndex;

  static {
    rootIndex = 0;
  }

  public AltSearchEnginesBinding(Object bindingComponent, View rootView,
      RecyclerView enginesList, ConstraintLayout rootLayout) {
    super(bindingComponent, rootView, 0);
    this.enginesList = enginesList;
    this.rootLayout = rootLayout;
  }
}
