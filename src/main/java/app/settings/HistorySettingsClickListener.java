/*
 * Click handler for the history settings screen: action code 0 sends a back press to the activity,
 * and any other code navigates to the clear history dialog through the fragment's NavController
 * with an empty argument bundle.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldevik.search.R;
import com.aldevik.view.fragments.settings.HistorySettingsFragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public final class HistorySettingsClickListener implements View.OnClickListener {
	public final int action;
	public final HistorySettingsFragment fragment;

	public HistorySettingsClickListener(HistorySettingsFragment historySettingsFragment, int action) {
		super();
		this.action = action;
		fragment = historySettingsFragment;
	}

	@Override
	public final void onClick(View view) {
		Fragment historyFragment;
		switch (action) {
			case 0:
				historyFragment = fragment;
				historyFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
				break;
			// Every code other than 0 lands here; no further codes are told apart.
			default:
				historyFragment = fragment;
				Bundle arguments = new Bundle();
				NavController navController = NavHostFragment.findNavController(historyFragment);
				// No navigation options are passed, only the action id and the empty bundle.
				navController.navigate(R.id.action_historySettingsFragment_to_clearHistoryDialogFragment, arguments, null);
		}

	}
}
