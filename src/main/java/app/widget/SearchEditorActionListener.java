package app.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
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
    if (actionId != EditorInfo.IME_NULL) {
      // Any other nonzero action id is left to the view's default handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        submit = true;
      }
    } else if (event != null) {
      // Only Enter's key-down counts, so one press submits once rather than again on release.
      submit = event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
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
