/*
 * Coroutine step that receives each SafeSearchState for the settings screen, shows the matching
 * summary string and rebinds the safe search row so that its click navigates with the current
 * state. invoke builds a fresh instance through create, storing the value in state, then runs
 * invokeSuspend immediately and returns Unit.
 */
package app.settings;

import com.aldevik.search.R;
import com.aldevik.shared.state.SafeSearchState;
import com.aldevik.view.fragments.settings.SettingsFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.databinding.SettingsBindingBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SafeSearchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SettingsFragment fragment;
	public Object state;

	public SafeSearchCollector(SettingsFragment settingsFragment, Continuation continuation) {
		super(2, continuation);
		fragment = settingsFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		SafeSearchState state = (SafeSearchState) this.state;
		// The directions capture this emission's state, so the listener set below must be replaced
		// each time.
		SettingsToSafeSearchAction directions = new SettingsToSafeSearchAction(state);
		int summaryRes;
		// A null state throws NullPointerException here; a constant not listed reaches default and
		// throws NoWhenBranchMatchedException.
		switch (state) {
			case OFF:
				summaryRes = R.string.settings_safe_search_off_entry;
				break;
			case MODERATE:
				summaryRes = R.string.settings_safe_search_moderate_entry;
				break;
			case STRICT:
				summaryRes = R.string.settings_safe_search_strict_entry;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		SettingsFragment settingsFragment = fragment;
		SettingsBindingBase binding = settingsFragment.binding;
		// Throws if the step runs after the fragment has cleared its binding.
		Intrinsics.checkNotNull(binding);
		String summary = settingsFragment.getResources().getString(summaryRes);
		binding.safeSearchSettingsSummary.setText(summary);
		// The new listener replaces the previous one, so a click carries the latest state.
		binding.safeSearchSettings.setOnClickListener(new SettingsClickListener(settingsFragment, directions, 2));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object safeSearchState, Object completion) {
		SafeSearchCollector collector = (SafeSearchCollector) create((SafeSearchState) safeSearchState, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		SafeSearchCollector collector = new SafeSearchCollector(fragment, continuation);
		collector.state = obj;
		return collector;
	}
}
