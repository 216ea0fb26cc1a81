/*
 * Sends a dialog click to one of two coroutine jobs, chosen by the integer id given at
 * construction. The fragment, the clicked index and the dialog go to an updater object, and its
 * run method is launched in the fragment's lifecycle scope, so the job is cancelled when that
 * lifecycle is destroyed.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.aldevik.view.fragments.dialogs.SafeSearchDialogFragment;
import com.aldevik.view.fragments.dialogs.SaveHistoryDialogFragment;

import androidx.fragment.app.DialogFragment;

public final class DialogFragmentClickListener implements DialogInterface.OnClickListener {
    public final DialogFragment fragment;
    /**
     * Selects the branch: 0 expects a SafeSearchDialogFragment and any other value a
     * SaveHistoryDialogFragment. A fragment of the wrong type throws ClassCastException only when
     * the button is clicked.
     */
    public final int id;

    public DialogFragmentClickListener(DialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int id = this.id;
        DialogFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                SafeSearchDialogFragment safeSearchFragment = (SafeSearchDialogFragment) fragment;
                // The lambda captures the clicked index and the dialog and passes them unchanged
                // to the updater.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(safeSearchFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SafeSearchUpdater(which, safeSearchFragment, dialogInterface).run(c));
                return;
            }
            default: {
                SaveHistoryDialogFragment saveHistoryFragment = (SaveHistoryDialogFragment) fragment;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(saveHistoryFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SaveHistoryUpdater(which, saveHistoryFragment, dialogInterface).run(c));
                return;
            }
        }
    }
}
