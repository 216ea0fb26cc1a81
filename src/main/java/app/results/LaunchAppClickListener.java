/*
 * Handles a tap on an app suggestion. It reports the suggestion to the suggestions adapter's
 * select listener, if one is set, and then starts the app's launch activity through the package
 * manager. The package manager and package name are fixed when the listener is built.
 */
package app.results;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.aldevik.shared.models.SuggestionItem;

public final class LaunchAppClickListener implements View.OnClickListener {
    public final SuggestionsAdapter adapter;
    public final SuggestionItem suggestion;
    public final PackageManager packageManager;
    public final String packageName;
    public LaunchAppClickListener(SuggestionsAdapter adapter, SuggestionItem suggestionItem, PackageManager packageManager, String packageName) {
        this.adapter = adapter;
        this.suggestion = suggestionItem;
        this.packageManager = packageManager;
        this.packageName = packageName;
    }
    @Override
    public final void onClick(View view) {
        SuggestionListener listener = this.adapter.selectListener;
        // With no select listener the app is still launched, but nothing records the choice.
        if (listener != null) {
            listener.onSuggestion(this.suggestion);
        }
        // The launch intent is looked up at tap time, so it reflects the package manager's current
        // state rather than when the row was bound.
        Intent launchIntent = this.packageManager.getLaunchIntentForPackage(this.packageName);
        ContextCompat.startActivity(this.adapter.context, launchIntent, null);
    }
}
