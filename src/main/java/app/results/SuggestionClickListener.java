/*
 * Click handler that hands a suggestion to one of the suggestions adapter's two listeners, chosen
 * by mode. Modes 0 and 3, set on the text and history rows themselves, go to selectListener. Modes
 * 1, 2 and 4, set on the rows' use icons, and any unknown mode go to secondaryListener.
 */
package app.results;

import android.view.View;

import com.aldevik.shared.models.SuggestionItem;

public final class SuggestionClickListener implements View.OnClickListener {
    public final int mode;
    public final SuggestionsAdapter adapter;
    public final SuggestionItem suggestion;

    public SuggestionClickListener(SuggestionsAdapter adapter, SuggestionItem suggestion, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.suggestion = suggestion;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Listeners are read from the adapter at click time, and a null listener makes the
                // click do nothing.
                SuggestionListener listener = this.adapter.selectListener;
                if (listener != null) {
                    listener.onSuggestion(this.suggestion);
                }
                return;
            }
            case 1: {
                SuggestionListener listener = this.adapter.secondaryListener;
                if (listener != null) {
                    listener.onSuggestion(this.suggestion);
                }
                return;
            }
            case 2: {
                // Mode 2 comes from an app suggestion's icon, so the listener receives an
                // AppSuggestion here.
                SuggestionListener listener = this.adapter.secondaryListener;
                if (listener != null) {
                    listener.onSuggestion(this.suggestion);
                }
                return;
            }
            case 3: {
                SuggestionListener listener = this.adapter.selectListener;
                if (listener != null) {
                    listener.onSuggestion(this.suggestion);
                }
                return;
            }
            default: {
                SuggestionListener listener = this.adapter.secondaryListener;
                if (listener != null) {
                    listener.onSuggestion(this.suggestion);
                }
                return;
            }
        }
    }
}
