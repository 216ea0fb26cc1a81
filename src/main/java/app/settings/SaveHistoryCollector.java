/*
 * Coroutine step that receives each SaveHistoryState for the main settings screen and shows the
 * matching summary text. Its navigation target does not depend on the state, yet the history row's
 * listener is still rebuilt on each emission. invoke makes a fresh instance through create, which
 * stores the value in historyState, then runs invokeSuspend at once and returns Unit.
 */
package app.settings;

import com.aldevik.search.R;
import com.aldevik.shared.state.SaveHistoryState;
import com.aldevik.view.fragments.settings.SettingsFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.databinding.SettingsBindingBase;
import kotlin.coroutines.Continuation;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveHistoryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SettingsFragment fragment;
	public Object historyState;

	public SaveHistoryCollector(SettingsFragment settingsFragment, Continuation continuation) {
		super(2, continuation);
		fragment = settingsFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		SaveHistoryState saveHistoryState = (SaveHistoryState) historyState;
		// Only an action id with no arguments, so the state changes the summary text but not where
		// the click leads.
		ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_settingsFragment_to_historySettingsFragment);
		int summaryRes;
		// A null state throws NullPointerException here; a constant not listed reaches default and
		// throws NoWhenBranchMatchedException.
		switch (saveHistoryState) {
			case OFF:
				summaryRes = R.string.settings_save_search_history_off_entry;
				break;
			case MONTH:
				summaryRes = R.string.settings_save_search_history_month_entry;
				break;
			case ALL:
				summaryRes = R.string.settings_save_search_history_all_entry;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		SettingsFragment settingsFragment = fragment;
		SettingsBindingBase binding = settingsFragment.binding;
		// Throws if the step runs after the fragment has cleared its binding.
		Intrinsics.checkNotNull(binding);
		String summary = settingsFragment.getResources().getString(summaryRes);
		binding.searchHistorySettingsSummary.setText(summary);
		// Replaces any earlier listener on the row with one built from the fixed directions.
		binding.searchHistorySettings.setOnClickListener(new SettingsClickListener(settingsFragment, directions, 3));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object saveHistoryState, Object completion) {
		SaveHistoryCollector collector = (SaveHistoryCollector) create((SaveHistoryState) saveHistoryState, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		SaveHistoryCollector saveHistoryCollector = new SaveHistoryCollector(fragment, continuation);
		saveHistoryCollector.historyState = obj;
		return saveHistoryCollector;
	}
}
