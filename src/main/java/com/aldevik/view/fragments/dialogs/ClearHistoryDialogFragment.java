/*
 * A dialog fragment that asks how much search history to clear. It offers a single-choice list and
 * Clear and Cancel buttons. The list row listener and the Clear button listener share one listener
 * class, told apart by their second argument, and both receive this fragment. selectedState holds
 * the current choice, starting at MINUTES_15. The history repository is resolved lazily, once, on
 * first access.
 */
package com.aldevik.view.fragments.dialogs;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.os.Bundle;

import com.aldevik.search.R;
import com.aldevik.shared.state.ClearHistoryState;

import app.dialog.DialogButtonListener;
import app.dialog.CancelButtonListener;

import androidx.fragment.app.DialogFragment;

import app.launcher.HistoryRepository;
import initializers.FragmentInitializer;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ClearHistoryDialogFragment extends DialogFragment {
    public final Lazy<HistoryRepository> historyRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 6));

    /**
     * Public and mutable so that listeners holding this fragment can read or change the choice
     * before Clear is pressed.
     */
    public ClearHistoryState selectedState;

    public ClearHistoryDialogFragment() {
        selectedState = ClearHistoryState.MINUTES_15;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] clearHistoryEntries = this.getResources().getStringArray(R.array.clear_search_history_entries);
        String clearHistoryTitle = this.getResources().getString(R.string.settings_clear_search_history_label);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(clearHistoryTitle);
        // Row 0 starts checked. The list order in the string array decides which state each row
        // stands for.
        alertDialogBuilder.setSingleChoiceItems(clearHistoryEntries, 0, new DialogButtonListener(this, 0));
        String clearButtonLabel = this.getResources().getString(R.string.settings_clear_search_history_btn_label);
        DialogButtonListener clearButtonListener = new DialogButtonListener(this, 1);
        alertDialogBuilder.setPositiveButton(clearButtonLabel, clearButtonListener);
        String cancelButtonLabel = this.getResources().getString(R.string.cancel_btn_label);
        // The Cancel listener gets no reference to this fragment.
        CancelButtonListener cancelButtonListener = new CancelButtonListener(0);
        alertDialogBuilder.setNegativeButton(cancelButtonLabel, cancelButtonListener);
        return alertDialogBuilder.create();
    }

    public static final int DEFAULT_FLAGS = 0;
}
