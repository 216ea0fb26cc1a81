/*
 * Has a single abstract method, so Kotlin callers can pass a lambda through SAM conversion.
 */
package app.results;

import com.aldevik.shared.models.SuggestionItem;

/**
 * Tap callback for one suggestion item. SuggestionsAdapter holds two of these, for history and for
 * other suggestions.
 */
public interface SuggestionListener {
    void onSuggestion(SuggestionItem suggestionItem);
}
