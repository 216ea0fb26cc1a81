package app.results2;

import android.net.Uri;
import android.os.Bundle;

import app.results.WebResultCallback;

import com.aldevik.shared.models.SearchQuery;
import com.aldevik.shared.models.WebResult;
import com.aldevik.shared.state.FeedbackState;

import extensions.TextBindingAdapters;

import fragments.ResultListener;

import io.ktor.utils.io.Support;

import launchers.UriLauncher;

import viewmodels.LoadResultsCoroutine;
import app.search.tasks.ResultsViewModel;
import viewmodels.SendFeedbackCoroutine;

/**
 * Routes results-screen events to the host fragment's view model, navigation and link launcher.
 */
public final class HomeSearchCallbacks implements WebResultCallback, ResultListener {
   public final ResultsTabFragment host;

   public HomeSearchCallbacks(ResultsTabFragment host) {
      this.host = host;
   }

   // Reloads the results for the current query when a fragment result arrives.
   @Override
   public final void onResult(String requestKey, Bundle bundle) {
      int initialTab = ResultsTabFragment.INITIAL_TAB;
      ResultsTabFragment host = this.host;
      Support.checkNotNullParameter("this$0", host);
      Support.checkNotNullParameter("<unused var>", requestKey);
      ResultsViewModel viewModel = host.getViewModel();
      SearchQuery searchQuery = host.searchQuery;
      // Results cannot reload before searchQuery is set; an unset value throws.
      if (searchQuery == null) {
         Support.throwUninitializedPropertyAccessException("searchQuery");
         throw null;
      }

      // The reload is launched in the view model's scope, so it outlives this callback and ends
      // when the view model is cleared.
      TextBindingAdapters.launch(Support.viewModelScope(viewModel), null, 0, new LoadResultsCoroutine(viewModel, true, searchQuery, null), 3);
   }

   @Override
   public final void onResultClick(WebResult result) {
      int initialTab = ResultsTabFragment.INITIAL_TAB;
      ResultsTabFragment host = this.host;
      Support.checkNotNullParameter("this$0", host);
      ((UriLauncher)host.lazyCallbacks.getValue()).open(Uri.parse(result.getUrl()));
   }

   public final void submitSearch(String text) {
      int initialTab = ResultsTabFragment.INITIAL_TAB;
      ResultsTabFragment host = this.host;
      Support.checkNotNullParameter("this$0", host);
      // Submitted text always becomes a web search without correction, whichever tab is showing.
      SearchQuery query = new SearchQuery(text, SearchQuery.Type.WEB, SearchQuery.Source.SUBMIT_NO_CORRECTION);
      Requests directions = new Requests(query);
      // Navigates with no extras, so no shared element transition here.
      Support.navigate(TextBindingAdapters.findNavController(host), directions, null);
   }

   public final void onFeedbackState(FeedbackState state) {
      int initialTab = ResultsTabFragment.INITIAL_TAB;
      ResultsTabFragment host = this.host;
      Support.checkNotNullParameter("this$0", host);
      Support.checkNotNullParameter("it", state);
      ResultsViewModel viewModel = host.getViewModel();
      // Feedback is also sent in the view model's scope, not the fragment's.
      TextBindingAdapters.launch(Support.viewModelScope(viewModel), null, 0, new SendFeedbackCoroutine(state, viewModel, null), 3);
   }
}
