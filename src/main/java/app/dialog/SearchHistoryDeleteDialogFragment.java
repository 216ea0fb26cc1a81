/*
 * Builds a confirmation dialog for removing one search-history entry, titled with the suggestion
 * text from the fragment arguments. The positive button gives the suggestion and an optional
 * package name to RemoveHistoryClickListener, which launches the deletion. The negative button
 * uses a CancelButtonListener.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.os.Bundle;

import com.aldevik.search.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.launcher.HistoryRepository;

import initializers.FragmentInitializer;

public final class SearchHistoryDeleteDialogFragment extends DialogFragment {
    /**
     * Created on first access with synchronized initialization by FragmentInitializer; this class
     * never reads it itself.
     */
    public final Lazy<HistoryRepository> historyRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 7));

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.getActivity();
        // Thrown when the fragment is not attached to an activity at the moment the dialog is
        // built.
        if (activity == null) throw new IllegalStateException("Activity cannot be null");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        // A missing suggestion becomes an empty string, which gives an empty title. A missing
        // package name stays null and is passed on as it is.
        String suggestion = this.requireArguments().getString("suggestion_query", "");
        String pkgName = this.requireArguments().getString("app_history_pkg_name", null);
        builder.setTitle(suggestion);
        String message = this.requireContext().getResources().getString(R.string.search_history_delete);
        builder.setMessage(message);
        String removeLabel = this.getResources().getString(R.string.remove_btn_label);
        // The listener keeps this fragment so the deletion job can run in its lifecycle scope.
        RemoveHistoryClickListener removeListener = new RemoveHistoryClickListener(this, suggestion, pkgName);
        builder.setPositiveButton(removeLabel, removeListener);
        String cancelLabel = this.getResources().getString(R.string.cancel_btn_label);
        CancelButtonListener cancelListener = new CancelButtonListener(1);
        builder.setNegativeButton(cancelLabel, cancelListener);
        return builder.create();
    }
}
