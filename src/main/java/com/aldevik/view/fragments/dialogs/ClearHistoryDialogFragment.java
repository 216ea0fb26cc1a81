package com.aldevik.view.fragments.dialogs;

import alert.AlertDialogBuilder;
import alert.AlertParams;

import android.app.Dialog;

import com.aldevik.search.R;
import com.aldevik.shared.state.ClearHistoryState;

import app.dialog.DialogButtonListener;
import app.dialog.DialogButtonListener2;

import fragment.BaseDialogFragment;

import initializers.FragmentInitializer;

import io.ktor.utils.io.Intrinsics;

import lang.Lazy;
import lang.LazyThreadSafetyMode;

/**
 * Dialog that asks how much search history to clear and confirms with a clear button.
 */
public final class ClearHistoryDialogFragment extends BaseDialogFragment {
    public final Lazy viewModel = Intrinsics.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 6));

    public ClearHistoryState selectedState;

    public ClearHistoryDialogFragment() {
        // MINUTES_15 matches row 0, which onCreateDialog preselects; change both together if the
        // entry order changes.
        selectedState = ClearHistoryState.MINUTES_15;
    }

    @Override
    public final Dialog onCreateDialog() {
        String[] clearHistoryEntries = this.getResources().getStringArray(R.array.clear_search_history_entries);
        Intrinsics.checkNotNullExpressionValue("getStringArray(...)", clearHistoryEntries);
        String clearHistoryTitle = this.getResources().getString(R.string.settings_clear_search_history_label);
        Intrinsics.checkNotNullExpressionValue("getString(...)", clearHistoryTitle);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext(), R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(clearHistoryTitle);
        // Row 0 starts checked; the list and the clear button get separate listener instances.
        alertDialogBuilder.setSingleChoiceItems(clearHistoryEntries, 0, new DialogButtonListener(this, 0));
        String clearButtonLabel = this.getResources().getString(R.string.settings_clear_search_history_btn_label);
        DialogButtonListener clearButtonListener = new DialogButtonListener(this, 1);
        // Buttons are set on the params object directly rather than through builder setters.
        AlertParams params = (AlertParams) alertDialogBuilder.params;
        params.positiveButtonText = clearButtonLabel;
        params.positiveButtonListener = clearButtonListener;
        String cancelButtonLabel = this.getResources().getString(R.string.cancel_btn_label);
        DialogButtonListener2 cancelButtonListener = new DialogButtonListener2(0);
        params.negativeButtonText = cancelButtonLabel;
        params.negativeButtonListener = cancelButtonListener;
        return alertDialogBuilder.create();
    }

    public static final int DEFAULT_FLAGS = 0;
}
