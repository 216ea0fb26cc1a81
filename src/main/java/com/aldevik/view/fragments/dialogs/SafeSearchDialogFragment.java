/*
 * A dialog fragment for picking the safe-search level from a single-choice list, shown with a
 * disclaimer layout and a Cancel button. The current level comes from navigation arguments, and
 * its enum ordinal picks the checked row. Row clicks go to a listener that holds this fragment.
 * There is no confirm button, so a choice takes effect through that listener. settingsSources is
 * resolved lazily, once, on first access.
 */
package com.aldevik.view.fragments.dialogs;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.navigation.NavArgsLazy;

import com.aldevik.search.R;

import app.dialog.CancelButtonListener;
import app.dialog.DialogFragmentClickListener;
import app.dialog.SafeSearchDialogFragmentArgs;

import androidx.fragment.app.DialogFragment;

import app.results2.FragmentArgumentsSupplier;

import app.launcher.SettingsSources;
import initializers.FragmentInitializer;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;

public final class SafeSearchDialogFragment extends DialogFragment {
    public final Lazy<SettingsSources> settingsSources = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 8));

    /**
     * Navigation arguments read through the supplier on the first getValue call, not in the
     * constructor. By that point the fragment's arguments must be set.
     */
    public final NavArgsLazy args;

    public SafeSearchDialogFragment() {
        args = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(SafeSearchDialogFragmentArgs.class),
                new FragmentArgumentsSupplier(6, this)
        );
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] safeSearchEntries = this.getResources().getStringArray(R.array.safe_search_entries);
        String safeSearchTitle = this.getResources().getString(R.string.settings_safe_search_label);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.requireContext(), R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(safeSearchTitle);
        // Both a custom view and list items are set, so the disclaimer layout and the choices
        // appear in one dialog.
        alertDialogBuilder.setView(R.layout.settings_disclaimer);
        alertDialogBuilder.setSingleChoiceItems(
                safeSearchEntries,
                ((SafeSearchDialogFragmentArgs) this.args.getValue()).safeSearchState.ordinal(),
                new DialogFragmentClickListener(this, 0)
        );
        String cancelButtonLabel = this.getResources().getString(R.string.cancel_btn_label);
        CancelButtonListener cancelButtonListener = new CancelButtonListener(2);
        alertDialogBuilder.setNegativeButton(cancelButtonLabel, cancelButtonListener);
        return alertDialogBuilder.create();
    }

    public static final int DEFAULT_FLAGS = 0;
}
