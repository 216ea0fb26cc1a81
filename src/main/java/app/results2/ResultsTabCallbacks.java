/*
 * Receives the results screen's callbacks and turns each one into an action on its host fragment.
 * A fragment result relaunches the current search in the tab view model, and a result tap opens
 * the result's URL through the fragment's launcher. Submitted text navigates to a new results
 * screen, and a feedback state is sent through a feedback task. Both background jobs run in the
 * view model's scope. Every method reads its state from host at call time, so it sees the
 * fragment's current query and view model.
 */
package app.results2;

import android.net.Uri;
import android.os.Bundle;

import app.results.WebResultCallback;

import com.aldevik.shared.models.SearchQuery;
import com.aldevik.shared.models.WebResult;
import com.aldevik.shared.state.FeedbackState;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.search.tasks.SearchExecuteTaskKt;
import app.search.tasks.ResultsViewModel;
import app.search.tasks.FeedbackUpdateTaskKt;

/**
 * Routes results-screen events to the host fragment's view model, navigation and link launcher.
 */
public final class ResultsTabCallbacks implements WebResultCallback, FragmentResultListener {
   public final ResultsTabFragment host;

   public ResultsTabCallbacks(ResultsTabFragment host) {
      this.host = host;
   }

   // Reloads the results for the current query when a fragment result arrives.
   @Override
   public final void onFragmentResult(String requestKey, Bundle bundle) {
      // Neither the request key nor the bundle is read, so any fragment result this listener is
      // registered for triggers the reload.
      ResultsTabFragment host = this.host;
      Intrinsics.checkNotNullParameter(host, "this$0");
      Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
      ResultsViewModel viewModel = host.getTabViewModel();
      SearchQuery searchQuery = host.searchQuery;
      // Results cannot reload before searchQuery is set; an unset value throws.
      if (searchQuery == null) {
         Intrinsics.throwUninitializedPropertyAccessException("searchQuery");
         throw null;
      }

      // The reload is launched in the view model's scope, so it outlives this callback and ends
      // when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SearchExecuteTaskKt.searchExecuteTask(viewModel, true, searchQuery, c));
   }

   @Override
   public final void onResultClick(WebResult result) {
      ResultsTabFragment host = this.host;
      Intrinsics.checkNotNullParameter(host, "this$0");
      // The URL is parsed as it stands and opened directly, with no logging and no view-model
      // call.
      host.uriLauncher.getValue().open(Uri.parse(result.getUrl()));
   }

   public final void submitSearch(String text) {
      ResultsTabFragment host = this.host;
      Intrinsics.checkNotNullParameter(host, "this$0");
      // Submitted text always becomes a web search without correction, whichever tab is showing.
      SearchQuery query = new SearchQuery(text, SearchQuery.Type.WEB, SearchQuery.Source.SUBMIT_NO_CORRECTION);
      // The new query travels in ActionResultsSelf, so the results destination is entered again
      // with it.
      ActionResultsSelf directions = new ActionResultsSelf(query);
      // Navigates with no extras, so no shared element transition here.
      NavHostFragment.findNavController(host).navigate(directions);
   }

   public final void onFeedbackState(FeedbackState state) {
      ResultsTabFragment host = this.host;
      Intrinsics.checkNotNullParameter(host, "this$0");
      Intrinsics.checkNotNullParameter(state, "it");
      ResultsViewModel viewModel = host.getTabViewModel();
      // Feedback is also sent in the view model's scope, not the fragment's.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> FeedbackUpdateTaskKt.feedbackUpdateTask(viewModel, state, c));
   }
}
