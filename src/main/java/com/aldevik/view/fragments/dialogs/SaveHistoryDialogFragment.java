/*
 * A dialog fragment for choosing a save-history setting from a single-choice list, with a Cancel
 * button. The current setting arrives through navigation arguments, and its ordinal checks the
 * matching row. A row click is handled by a listener built with this fragment, and no confirm
 * button is added. settingsSources is resolved lazily, once, on first access.
 */
package com.aldevik.view.fragments.dialogs;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.navigation.NavArgsLazy;

import com.aldevik.search.R;

import app.dialog.CancelButtonListener;
import app.dialog.DialogFragmentClickListener;
import app.dialog.SaveHistoryDialogFragmentArgs;

import androidx.fragment.app.DialogFragment;

import app.results2.FragmentArgumentsSupplier;

import app.launcher.SettingsSources;
import initializers.FragmentInitializer;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;

public final class SaveHistoryDialogFragment extends DialogFragment {
    public final Lazy<SettingsSources> settingsSources = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 9));

    /**
     * Resolved on the first getValue call in onCreateDialog, from the fragment's arguments through
     * the supplier.
     */
    public final NavArgsLazy args;

    public SaveHistoryDialogFragment() {
        args = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(SaveHistoryDialogFragmentArgs.class),
                new FragmentArgumentsSupplier(7, this)
        );
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] saveHistoryEntries = this.getResources().getStringArray(R.array.save_search_history_entries);
        String saveHistoryTitle = this.getResources().getString(R.string.settings_save_search_history_label);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.requireContext(), R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(saveHistoryTitle);
        alertDialogBuilder.setSingleChoiceItems(
                saveHistoryEntries,
                ((SaveHistoryDialogFragmentArgs) this.args.getValue()).saveHistoryState.ordinal(),
                new DialogFragmentClickListener(this, 1)
        );
        String cancelButtonLabel = this.getResources().getString(R.string.cancel_btn_label);
        // The Cancel listener is built without a reference to this fragment.
        CancelButtonListener cancelButtonListener = new CancelButtonListener(3);
        alertDialogBuilder.setNegativeButton(cancelButtonLabel, cancelButtonListener);
        return alertDialogBuilder.create();
    }

    public static final int DEFAULT_FLAGS = 0;
}
