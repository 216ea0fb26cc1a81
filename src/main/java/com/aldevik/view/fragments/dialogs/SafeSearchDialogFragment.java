package com.aldevik.view.fragments.dialogs;

import alert.AlertDialogBuilder;
import alert.AlertParams;

import android.app.Dialog;

import args.ViewModelDelegate;

import com.aldevik.search.R;

import app.dialog.DialogButtonListener2;
import app.dialog.DialogFragmentClickListener;
import app.dialog.SafeSearchDialogFragmentArgs;

import fragment.BaseDialogFragment;

import app.results2.FragmentArgumentsSupplier;

import initializers.FragmentInitializer;

import io.ktor.utils.io.Intrinsics;

import lang.Lazy;
import lang.LazyThreadSafetyMode;

import reflect.Reflection;

/**
 * Single-choice dialog for the safe search level, preselected from the fragment's arguments.
 */
public final class SafeSearchDialogFragment extends BaseDialogFragment {
    public final Lazy viewModel = Intrinsics.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 8));

    public final ViewModelDelegate settingsViewModel;

    public SafeSearchDialogFragment() {
        settingsViewModel = new ViewModelDelegate(
                Reflection.getOrCreateKotlinClass(SafeSearchDialogFragmentArgs.class),
                new FragmentArgumentsSupplier(6, this)
        );
    }

    @Override
    public final Dialog onCreateDialog() {
        String[] safeSearchEntries = this.getResources().getStringArray(R.array.safe_search_entries);
        Intrinsics.checkNotNullExpressionValue("getStringArray(...)", safeSearchEntries);
        String safeSearchTitle = this.getResources().getString(R.string.settings_safe_search_label);
        Intrinsics.checkNotNullExpressionValue("getString(...)", safeSearchTitle);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.requireContext(), R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(safeSearchTitle);
        AlertParams params = (AlertParams) alertDialogBuilder.params;
        // The disclaimer layout is shown as the dialog's custom view, together with the list.
        params.viewLayoutResId = R.layout.settings_disclaimer;
        // The checked row is the ordinal of safeSearchState, so safe_search_entries must list
        // items in enum order; reordering either one checks the wrong row.
        alertDialogBuilder.setSingleChoiceItems(
                safeSearchEntries,
                ((SafeSearchDialogFragmentArgs) this.settingsViewModel.getValue()).safeSearchState.ordinal(),
                new DialogFragmentClickListener(this, 0)
        );
        // There is no positive button: picking a row goes to the list listener, and the only
        // button is cancel.
        String cancelButtonLabel = this.getResources().getString(R.string.cancel_btn_label);
        DialogButtonListener2 cancelButtonListener = new DialogButtonListener2(2);
        params.negativeButtonText = cancelButtonLabel;
        params.negativeButtonListener = cancelButtonListener;
        return alertDialogBuilder.create();
    }

    public static final int DEFAULT_FLAGS = 0;
}
