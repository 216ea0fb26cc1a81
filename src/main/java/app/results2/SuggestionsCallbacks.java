package app.results2;

import android.os.Bundle;

import app.binding.TextBindingAdapters;
import app.dialog.SearchHistoryDeleteDialogFragment;
import app.results.SuggestionClickListener;
import app.search.tasks.FallbackSearchRepository;
import app.search.tasks.SuggestionSubmitTask;
import app.widget.AppActionListener;
import app.widget.HistoryActionListener;
import app.widget.SuggestionActionListener;
import com.aldevik.shared.models.SuggestionItem;
import com.aldevik.view.fragments.SuggestionsFragment;
import io.ktor.utils.io.b0_2;
import kotlin.NoWhenBranchMatchedException;

/**
 * One listener object for suggestion, history and app actions, all acting on the given
 * SuggestionsFragment.
 */
public final class SuggestionsCallbacks implements
        SuggestionClickListener,
        SuggestionActionListener,
        HistoryActionListener,
        AppActionListener {

    public final SuggestionsFragment fragment;

    public SuggestionsCallbacks(SuggestionsFragment suggestionsFragment) {
        this.fragment = suggestionsFragment;
    }


    public final void showHistoryDialog(String query, String historyPackage) {
        SuggestionsFragment suggestionsFragment = this.fragment;
        b0_2.D("this$0", suggestionsFragment);
        b0_2.D("query", query);
        SearchHistoryDeleteDialogFragment newInstance = new SearchHistoryDeleteDialogFragment();
        Bundle bundle = new Bundle();
        // The values go in as fragment arguments, so the dialog gets them back after it is
        // recreated.
        bundle.putString("suggestion_query", query);
        bundle.putString("app_history_pkg_name", historyPackage);
        newInstance.setArguments(bundle);
        // Shown through the child fragment manager, which ties the dialog to this fragment; no tag
        // is given.
        newInstance.show(suggestionsFragment.getChildFragmentManager(), null);
    }

    @Override
    public final void onSuggestionClick(SuggestionItem suggestionItem) {
        SuggestionsFragment suggestionsFragment = this.fragment;
        b0_2.D("this$0", suggestionsFragment);
        b0_2.D("it", suggestionItem);

        FallbackSearchRepository searchRepository = (FallbackSearchRepository) suggestionsFragment.suggestionsDelegate.getValue();
        searchRepository.getClass();
        // The submit task starts before the suggestion kind is checked, so app suggestions reach
        // the repository too, even though they skip submitQuery below.
        TextBindingAdapters.launch(b0_2.o0(searchRepository), null, 0, new SuggestionSubmitTask(searchRepository, suggestionItem, null), 3);
        String text;
        if (suggestionItem instanceof SuggestionItem.TextSuggestion) {
            text = ((SuggestionItem.TextSuggestion) suggestionItem).getText();
        } else if (suggestionItem instanceof SuggestionItem.HistorySuggestion) {
            text = ((SuggestionItem.HistorySuggestion) suggestionItem).getHistory();
        } else if (suggestionItem instanceof SuggestionItem.AppSuggestion) {
            // App suggestions are not submitted as a query.
            return;
        } else {
            // An unknown subtype throws only after the task has already been launched.
            throw new NoWhenBranchMatchedException();
        }

        suggestionsFragment.submitQuery(text);
    }

}
