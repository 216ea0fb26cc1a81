/*
 * Handles clicks on search bar controls, with the behaviour chosen by the action code given at
 * construction. Action 0 clears the query input when the bar's mode has ordinal 0 and does nothing
 * for ordinal 1. Any other action triggers the back dispatcher of the activity that owns the
 * suggestions fragment.
 */
package app.widget;

import android.view.View;

import com.aldevik.view.customviews.SearchBarView;
import com.aldevik.view.fragments.SuggestionsFragment;

import kotlin.NoWhenBranchMatchedException;

import app.results2.SuggestionsCallbacks;

import widget.SearchBarBackListener;

public final class SearchBarClickListener implements View.OnClickListener {
  public final int action;
  public final SearchBarView searchBar;


  public SearchBarClickListener(
    SearchBarView searchBar,
    int action
  ) {
    this.action = action;
    this.searchBar = searchBar;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0: {
        SearchBarView searchBar = this.searchBar;

        switch (searchBar.mode.ordinal()) {
          case 1:
            break;

          case 0:
            searchBar.binding.searchInput.setText(null);
            break;

          default:
            // Any other mode ordinal throws, as an exhaustive Kotlin when does.
            throw new NoWhenBranchMatchedException();
        }
        break;
      }

      default: {
        SearchBarView searchBar = this.searchBar;
        SearchBarBackListener listener = searchBar.onGoBackListener;
        if (listener != null) {
          // The listener must be a SuggestionsCallbacks; any other type fails here with
          // ClassCastException.
          SuggestionsCallbacks callbacks = (SuggestionsCallbacks) listener;
          SuggestionsFragment fragment = callbacks.fragment;
          fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }

        break;
      }
    }
  }
}
