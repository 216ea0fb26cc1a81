package app.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import com.aldevik.view.customviews.SearchBarView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public final SearchBarView searchBar;

  public SearchEditorActionListener(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    SearchBarView searchBar = this.searchBar;
    boolean handled = true;
    boolean submit = false;
    // search action, or Enter pressed down when no action id is given
    if (actionId != 0) {
      // Any other nonzero action id is left to the view's default handling.
      if (actionId == 3) {
        submit = true;
      }
    } else if (event != null) {
      // Key code 66 is Enter and action 0 is key-down, so one press submits once rather than again
      // on release.
      submit = event.getKeyCode() == 66 && event.getAction() == 0;
    }

    if (submit) {
      searchBar.submitQuery();
    } else {
      // Returning false lets the view handle the action itself.
      handled = false;
    }

    return handled;
  }
}
