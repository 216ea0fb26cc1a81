/*
 * Abstract base for the two home layouts: HomeFragmentBinding and SearchHomeBinding both pass in
 * the button, search bar and toolbar from slots 6, 3 and 1, and rootIndex 0 matches their root
 * slot.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.aldevik.view.customviews.SearchBarView;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  public final Button learnMoreButton;
  public final SearchBarView searchView;
  public final Toolbar toolbar;

  public static final int rootIndex;

  static {
    rootIndex = 0;
  }

  public SearchToolbarBinding(Object bindingComponent, View root,
      Button learnMoreButton, SearchBarView searchView, Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.learnMoreButton = learnMoreButton;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }
}
