/*
 * Handles the positive button of the search-history delete dialog. It launches a
 * DeleteHistoryEntry job in the fragment's lifecycle scope, carrying the suggestion text and
 * package name captured when the dialog was built.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RemoveHistoryClickListener implements DialogInterface.OnClickListener {
    public final SearchHistoryDeleteDialogFragment fragment;
    /**
     * May be null, because the fragment reads it with a null default.
     */
    public final String pkgName;
    public final String suggestion;

    public RemoveHistoryClickListener(SearchHistoryDeleteDialogFragment fragment, String suggestion, String pkgName) {
        this.fragment = fragment;
        this.suggestion = suggestion;
        this.pkgName = pkgName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SearchHistoryDeleteDialogFragment fragment = this.fragment;
        // The clicked index is ignored, so each click launches the same deletion job.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteHistoryEntry(fragment, this.suggestion, this.pkgName));
    }
}
