/*
 * Routes the search screen's events for one SuggestionsFragment. A picked suggestion or typed text
 * goes through the fragment's SuggestionsViewModel, and a history deletion opens a dialog in the
 * fragment's child fragment manager. The fragment is the only state it holds, and each call reads
 * the view model from it again.
 */
package app.results2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import app.dialog.SearchHistoryDeleteDialogFragment;
import app.results.SuggestionListener;
import app.search.SuggestionsViewModel;
import app.search.tasks.SuggestionSubmitTask;
import widget.SearchBarBackListener;
import widget.SearchQueryChangeListener;
import widget.SearchSubmitListener;
import com.aldevik.shared.models.SearchQuery;
import com.aldevik.shared.models.SuggestionItem;
import com.aldevik.view.fragments.SuggestionsFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SuggestionsCallbacks implements
        SuggestionListener,
        SearchQueryChangeListener,
        SearchSubmitListener,
        SearchBarBackListener {

    public final SuggestionsFragment fragment;

    public SuggestionsCallbacks(SuggestionsFragment suggestionsFragment) {
        this.fragment = suggestionsFragment;
    }


    /**
     * Opens a SearchHistoryDeleteDialogFragment for one entry, passing the query and package name
     * as string arguments, and shows it with a null tag in the fragment's child fragment manager.
     */
    public final void showHistoryDialog(String query, String historyPackage) {
        SuggestionsFragment suggestionsFragment = this.fragment;
        SearchHistoryDeleteDialogFragment dialog = new SearchHistoryDeleteDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("suggestion_query", query);
        bundle.putString("app_history_pkg_name", historyPackage);
        dialog.setArguments(bundle);
        dialog.show(suggestionsFragment.getChildFragmentManager(), null);
    }

    @Override
    public final void onSuggestion(SuggestionItem suggestionItem) {
        SuggestionsFragment suggestionsFragment = this.fragment;

        SuggestionsViewModel viewModel = suggestionsFragment.viewModel.getValue();
        viewModel.getClass();
        // The submit task is launched in the view model's scope before the type check, so it is
        // started for every kind of suggestion, app suggestions included, and this method goes on
        // without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuggestionSubmitTask(viewModel, suggestionItem));
        String text;
        if (suggestionItem instanceof SuggestionItem.TextSuggestion) {
            text = ((SuggestionItem.TextSuggestion) suggestionItem).getText();
        } else if (suggestionItem instanceof SuggestionItem.HistorySuggestion) {
            text = ((SuggestionItem.HistorySuggestion) suggestionItem).getHistory();
        } else if (suggestionItem instanceof SuggestionItem.AppSuggestion) {
            // App suggestions are not submitted as a query.
            return;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Text and history suggestions both end up as a plain query submitted through the
        // fragment; any other kind of suggestion throws NoWhenBranchMatchedException.
        suggestionsFragment.submitQuery(text);
    }

    // The typed text becomes the view model's query, so the suggestions follow it.
    @Override
    public final void onQueryChange(String query) {
        SuggestionsViewModel viewModel = this.fragment.viewModel.getValue();
        // Each typed change is recorded as a WEB query with source USER_INPUT.
        viewModel.getQueryState().setValue(new SearchQuery(query, SearchQuery.Type.WEB, SearchQuery.Source.USER_INPUT));
    }
}
