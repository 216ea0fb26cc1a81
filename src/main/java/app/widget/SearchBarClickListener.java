package app.widget;

import android.view.View;

import com.aldevik.view.customviews.SearchBarView;
import com.aldevik.view.fragments.SuggestionsFragment;

import h6.v_2;

import i1.a0_2;

import io.ktor.utils.io.b0_2;

import app.results2.SuggestionsCallbacks;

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
        int defaultMode = SearchBarView.DEFAULT_MODE;
        SearchBarView searchBar = this.searchBar;
        b0_2.D("this$0", searchBar);

        // Mode ordinal 0 clears the input and ordinal 1 does nothing. Any other mode throws.
        switch (searchBar.mode.ordinal()) {
          case 1:
            break;

          case 0:
            searchBar.binding.searchInput.setText(null);
            break;

          default:
            throw new v_2();
        }
        break;
      }

      default: {
        int defaultMode = SearchBarView.DEFAULT_MODE;
        SearchBarView searchBar = this.searchBar;
        b0_2.D("this$0", searchBar);
        // With no listener set, the click does nothing. A listener that is not a
        // SuggestionsCallbacks fails the cast.
        OnGoBackListener listener = searchBar.onGoBackListener;
        if (listener != null) {
          SuggestionsCallbacks callbacks = (SuggestionsCallbacks) listener;
          int defaultFlags = SuggestionsFragment.DEFAULT_FLAGS;
          a0_2 fragment = callbacks.fragment;
          b0_2.D("this$0", fragment);
          fragment.K().m().c();
        }

        break;
      }
    }
  }
}
