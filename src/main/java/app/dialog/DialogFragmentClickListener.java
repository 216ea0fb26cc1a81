package app.dialog;

import android.content.DialogInterface;

import binding.TextBindingAdapters;

import com.aldevik.view.fragments.dialogs.SafeSearchDialogFragment;
import com.aldevik.view.fragments.dialogs.SaveHistoryDialogFragment;

import fragments.BaseDialogFragment;

import io.ktor.utils.io.CoreUtils;

/**
 * Listener shared by two dialogs. Id 0 expects a SafeSearchDialogFragment and any other id a
 * SaveHistoryDialogFragment. A mismatched pair throws ClassCastException on click.
 */
public final class DialogFragmentClickListener implements DialogInterface.OnClickListener {
    public final BaseDialogFragment fragment;
    public final int id;

    public DialogFragmentClickListener(BaseDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int id = this.id;
        BaseDialogFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                SafeSearchDialogFragment safeSearchFragment = (SafeSearchDialogFragment) fragment;
                int defaultFlags = SafeSearchDialogFragment.DEFAULT_FLAGS;
                CoreUtils.checkNotNullParameter("this$0", safeSearchFragment);
                // The clicked item index and the dialog are handed to the launched update, so the
                // chosen option reaches it after this method returns.
                TextBindingAdapters.launch(CoreUtils.lifecycleScope(safeSearchFragment), null, 0, new SafeSearchUpdater(which, safeSearchFragment, dialogInterface, null), 3);
                return;
            }
            default: {
                SaveHistoryDialogFragment saveHistoryFragment = (SaveHistoryDialogFragment) fragment;
                int defaultFlags = SaveHistoryDialogFragment.DEFAULT_FLAGS;
                CoreUtils.checkNotNullParameter("this$0", saveHistoryFragment);
                TextBindingAdapters.launch(CoreUtils.lifecycleScope(saveHistoryFragment), null, 0, new SaveHistoryUpdater(which, saveHistoryFragment, dialogInterface, null), 3);
                return;
            }
        }
    }
}
