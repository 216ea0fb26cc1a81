/*
 * Coroutine step that receives each SaveHistoryState for the history settings screen, shows the
 * matching summary text and rebinds the clear history row's click listener. invoke builds a fresh
 * instance through create, which stores the emitted value in historyState, then runs invokeSuspend
 * straight away and returns Unit, so each emission is handled without suspending.
 */
package app.settings;

import com.aldevik.search.R;
import com.aldevik.shared.state.SaveHistoryState;
import com.aldevik.view.fragments.settings.HistorySettingsFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.databinding.SaveClearHistoryBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.results2.DispatchingClickListener;

public final class HistorySaveHistoryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HistorySettingsFragment fragment;
	/**
	 * Set only by create; invokeSuspend casts it to SaveHistoryState.
	 */
	public Object historyState;

	public HistorySaveHistoryCollector(HistorySettingsFragment historySettingsFragment, Continuation continuation) {
		super(2, continuation);
		fragment = historySettingsFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		SaveHistoryState saveHistoryState = (SaveHistoryState) historyState;
		// The directions capture this emission's state, which is why the click listener is
		// replaced on every emission instead of being set once.
		HistoryToSaveHistoryAction directions =
				new HistoryToSaveHistoryAction(saveHistoryState);
		int summaryRes;
		// A null state throws NullPointerException on this switch; a constant not listed reaches
		// default and throws NoWhenBranchMatchedException.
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

		final HistorySettingsFragment historySettingsFragment = fragment;
		SaveClearHistoryBinding binding = historySettingsFragment.binding;
		// Throws if the step runs after the fragment has cleared its binding.
		Intrinsics.checkNotNull(binding);
		String summary = historySettingsFragment.getResources().getString(summaryRes);
		binding.summaryText.setText(summary);
		// The new listener replaces the previous one, so a click always uses the latest state.
		binding.clearHistoryLayout.setOnClickListener(new DispatchingClickListener(historySettingsFragment,
				2, directions));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object saveHistoryState, Object completion) {
		HistorySaveHistoryCollector collector = (HistorySaveHistoryCollector) create((SaveHistoryState) saveHistoryState, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		// The result of invokeSuspend is discarded; Unit is always returned.
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		HistorySaveHistoryCollector historySaveHistoryCollector =
				new HistorySaveHistoryCollector(fragment, continuation);
		historySaveHistoryCollector.historyState = obj;
		return historySaveHistoryCollector;
	}

	}
