package com.aldevik.view.fragments.dialogs;

import alert.AlertDialogBuilder;
import alert.AlertParams;

import android.app.Dialog;

import args.ViewModelDelegate;

import com.aldevik.search.R;

import app.dialog.DialogButtonListener2;
import app.dialog.DialogFragmentClickListener;
import app.dialog.SaveHistoryDialogFragmentArgs;

import fragment.BaseDialogFragment;

import app.results2.FragmentArgumentsSupplier;

import initializers.FragmentInitializer;

import io.ktor.utils.io.Intrinsics;

import lang.Lazy;
import lang.LazyThreadSafetyMode;

import reflect.Reflection;

/**
 * Single-choice dialog for the history-saving setting, preselected from the fragment's arguments.
 */
public final class SaveHistoryDialogFragment extends BaseDialogFragment {
    public final Lazy viewModel = Intrinsics.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 9));

    public final ViewModelDelegate settingsViewModel;

    public SaveHistoryDialogFragment() {
        settingsViewModel = new ViewModelDelegate(
                Reflection.getOrCreateKotlinClass(SaveHistoryDialogFragmentArgs.class),
                new FragmentArgumentsSupplier(7, this)
        );
    }

    @Override
    public final Dialog onCreateDialog() {
        String[] saveHistoryEntries = this.getResources().getStringArray(R.array.save_search_history_entries);
        Intrinsics.checkNotNullExpressionValue("getStringArray(...)", saveHistoryEntries);
        String saveHistoryTitle = this.getResources().getString(R.string.settings_save_search_history_label);
        Intrinsics.checkNotNullExpressionValue("getString(...)", saveHistoryTitle);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.requireContext(), R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(saveHistoryTitle);
        // The checked row is the ordinal of saveHistoryState, so save_search_history_entries must
        // list items in enum order; otherwise the wrong row starts checked.
        alertDialogBuilder.setSingleChoiceItems(
                saveHistoryEntries,
                ((SaveHistoryDialogFragmentArgs) this.settingsViewModel.getValue()).saveHistoryState.ordinal(),
                new DialogFragmentClickListener(this, 1)
        );
        // Only a cancel button is added; a choice is handled by the list listener.
        String cancelButtonLabel = this.getResources().getString(R.string.cancel_btn_label);
        DialogButtonListener2 cancelButtonListener = new DialogButtonListener2(3);
        AlertParams params = (AlertParams) alertDialogBuilder.params;
        params.negativeButtonText = cancelButtonLabel;
        params.negativeButtonListener = cancelButtonListener;
        return alertDialogBuilder.create();
    }

    public static final int DEFAULT_FLAGS = 0;
}
