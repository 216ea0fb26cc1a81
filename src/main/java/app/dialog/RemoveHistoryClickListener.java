package app.dialog;

import android.content.DialogInterface;

import binding.TextBindingAdapters;

import io.ktor.utils.io.CoreUtils;

/**
 * Remove-button handler for SearchHistoryDeleteDialogFragment. It carries the suggestion text and
 * the package name, which may be null.
 */
public final class RemoveHistoryClickListener implements DialogInterface.OnClickListener {
    public final SearchHistoryDeleteDialogFragment fragment;
    public final String pkgName;
    public final String suggestion;

    public RemoveHistoryClickListener(SearchHistoryDeleteDialogFragment fragment, String suggestion, String pkgName) {
        this.fragment = fragment;
        this.suggestion = suggestion;
        this.pkgName = pkgName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int resultCode = SearchHistoryDeleteDialogFragment.resultCode;
        SearchHistoryDeleteDialogFragment fragment = this.fragment;
        CoreUtils.checkNotNullParameter("this$0", fragment);
        // The delete runs as a coroutine in the fragment's lifecycle scope, so onClick itself does
        // no deleting work.
        TextBindingAdapters.launch(CoreUtils.lifecycleScope(fragment), null, 0, new DeleteHistoryEntry(fragment, this.suggestion, this.pkgName, null), 3);
    }
}
