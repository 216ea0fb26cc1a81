/*
 * RecyclerView adapter for the search box suggestion list, fed whole SuggestionsState snapshots
 * through submitSuggestions. Each bind picks a row look by suggestion kind. Text and history rows
 * send taps to selectListener and their use icon to secondaryListener, app rows launch the app,
 * and long presses on app and history rows may open the history dialog through actionListener. The
 * current query is kept alongside the state so each row can bold the text after its match.
 */
package app.results;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchSuggestionBaseBinding;
import app.results2.SuggestionsCallbacks;

import com.aldevik.search.R;
import com.aldevik.shared.models.SuggestionItem;
import com.aldevik.shared.models.SearchQuery;
import com.aldevik.shared.state.SuggestionsState;

import java.util.Locale;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class SuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Receives history-dialog requests from long presses; when it is null, those presses do
     * nothing.
     */
    public SuggestionsCallbacks actionListener;
    public SuggestionListener secondaryListener;
    public SuggestionListener selectListener;
    /**
     * Starts as a freshly constructed state and is only replaced by submitSuggestions.
     */
    public SuggestionsState state;
    /**
     * A null or blank query means no highlight, and it also lets app-row long presses through.
     */
    public String query;

    public SuggestionsAdapter(Context context) {
        this.context = context;
        this.state = new SuggestionsState();
    }

    // Bolds the part of the text that follows the first match of the query
    public static SpannableString highlightMatch(String query, String text) {
        SpannableString spannableString = new SpannableString(text);

        if (query == null || StringsKt.isBlank(query)) {
            return spannableString;
        }

        // Only the text is lower-cased, with the ROOT locale, and the query is matched as given. A
        // query with capitals, such as "Map", therefore never matches.
        String lowerCase = text.toLowerCase(Locale.ROOT);

        int matchIndex = StringsKt.indexOf(lowerCase, query, 0, false);
        if (matchIndex == -1) {
            return spannableString;
        }

        // Example: query "ma" and text "Maps" give index 0, so the bold covers 2 to 4, the "ps". A
        // query equal to the whole text gives an empty span.
        int start = matchIndex + query.length();
        int end = text.length();

        // Text inserted at either edge is not bolded.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        SearchSuggestionViewHolder searchSuggestionViewHolder = (SearchSuggestionViewHolder) baseViewHolder;
        SearchSuggestionBaseBinding searchSuggestionBaseBinding = searchSuggestionViewHolder.binding;

        // position is below getItemCount, which never exceeds the list size, so get stays in
        // range.
        SuggestionItem suggestionItem = this.state.getSuggestions().get(position);
        Context context = this.context;
        SuggestionClickListener suggestionClickListener = null;
        // Each branch resets both listeners of the recycled row, because the view may have shown
        // another kind before.
        if (suggestionItem instanceof SuggestionItem.TextSuggestion) {
            SuggestionItem.TextSuggestion textSuggestion = (SuggestionItem.TextSuggestion) suggestionItem;
            searchSuggestionBaseBinding.suggestionText.setText(highlightMatch(this.query, textSuggestion.getText()));
            View view = searchSuggestionBaseBinding.root;
            view.setOnClickListener(new SuggestionClickListener(this, suggestionItem, 0));
            // Clearing the long-click listener keeps a recycled app or history row's handler from
            // firing on a text row.
            view.setOnLongClickListener(null);
            searchSuggestionBaseBinding.suggestionIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_suggestions_search));
            ImageView imageView = searchSuggestionBaseBinding.useIcon;
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageDrawable(
                AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_use_suggestion));
            suggestionClickListener = new SuggestionClickListener(this, suggestionItem, 1);
        } else if (suggestionItem instanceof SuggestionItem.AppSuggestion) {
            PackageManager packageManager = context.getPackageManager();
            SuggestionItem.AppSuggestion appSuggestion = (SuggestionItem.AppSuggestion) suggestionItem;
            // The label is what the package manager reports for the app, and both the label and
            // the package name are fixed into the listeners here.
            String appLabel = packageManager.getApplicationLabel(appSuggestion.getApp()).toString();
            String packageName = appSuggestion.getApp().packageName;

            searchSuggestionBaseBinding.suggestionText.setText(highlightMatch(this.query, appLabel));

            View view = searchSuggestionBaseBinding.root;
            view.setOnClickListener(new LaunchAppClickListener(this, appSuggestion, packageManager, packageName));

            view.setOnLongClickListener(new AppSuggestionLongClickListener(this, appLabel, packageName));

            searchSuggestionBaseBinding.suggestionIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_suggestions_app));

            ImageView imageView = searchSuggestionBaseBinding.useIcon;
            // FIT_CENTER scales the app's own icon into the view, while the bundled drawables in
            // the other rows are centered without scaling.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageDrawable(appSuggestion.getApp().loadIcon(packageManager));
            suggestionClickListener = new SuggestionClickListener(this, appSuggestion, 2);
        } else if (suggestionItem instanceof SuggestionItem.HistorySuggestion) {
            SuggestionItem.HistorySuggestion historySuggestion = (SuggestionItem.HistorySuggestion) suggestionItem;
            searchSuggestionBaseBinding.suggestionText.setText(highlightMatch(this.query, historySuggestion.getHistory()));

            View view = searchSuggestionBaseBinding.root;
            // Mode 3 sends a row tap to selectListener, like a text row.
            view.setOnClickListener(new SuggestionClickListener(this, historySuggestion, 3));

            view.setOnLongClickListener(new HistorySuggestionLongClickListener(this, suggestionItem));

            searchSuggestionBaseBinding.suggestionIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_suggestions_history));

            ImageView imageView = searchSuggestionBaseBinding.useIcon;
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageDrawable(
                AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_use_suggestion));

            suggestionClickListener = new SuggestionClickListener(this, historySuggestion, 4);
        } else {
            // Any other SuggestionItem subtype fails the bind with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }

        // Every branch that reaches this line has set the listener, so the use icon never keeps a
        // stale one.
        searchSuggestionBaseBinding.useIcon.setOnClickListener(suggestionClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {

        // Every view type gets the same layout, because viewType is ignored.
        LayoutInflater from = LayoutInflater.from(context);

        SearchSuggestionBaseBinding inflate = (SearchSuggestionBaseBinding) ViewDataBinding.inflateInternal(from, R.layout.item_search_suggestion, recyclerView, false, null);
        return new SearchSuggestionViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        // The count is capped at 20 whatever the list holds.
        return Math.min(this.state.getSuggestions().size(), 20);
    }

    // Takes a new state from the view model: the typed query for highlighting, then every row anew.
    public final void submitSuggestions(SuggestionsState suggestionsState) {
        SearchQuery searchQuery = suggestionsState.getSearchQuery();
        // A state without a search query clears the highlight and re-enables app long presses.
        this.query = searchQuery != null ? searchQuery.getQuery() : null;
        this.state = suggestionsState;
        // notifyDataSetChanged rebinds every visible row, because the old and new lists are not
        // compared.
        notifyDataSetChanged();
    }
}
