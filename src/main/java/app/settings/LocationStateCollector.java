/*
 * Coroutine step that receives each LocationState for the main settings screen and writes its
 * label into the location summary. invoke makes a fresh instance through create, which stores the
 * value in state, then runs invokeSuspend immediately and returns Unit.
 */
package app.settings;

import com.aldevik.shared.state.LocationState;
import com.aldevik.shared.state.LocationStateKt;
import com.aldevik.view.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.databinding.SettingsBindingBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocationStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public final SettingsFragment fragment;
	/**
	 * Holds the emitted value between create and invokeSuspend.
	 */
	public Object state;

	public LocationStateCollector(SettingsFragment settingsFragment, Continuation continuation) {
		super(2, continuation);
		fragment = settingsFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		LocationState state = (LocationState) this.state;
		SettingsFragment settingsFragment = fragment;
		SettingsBindingBase binding = settingsFragment.binding;
		// Throws if the step runs after the fragment has cleared its binding.
		Intrinsics.checkNotNull(binding);
		// requireContext throws IllegalStateException if the fragment is not attached.
		binding.locationSettingsSummary.setText(LocationStateKt.getLocationLabel(state, settingsFragment.requireContext()));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object locationState, Object completion) {
		LocationStateCollector collector = (LocationStateCollector) create((LocationState) locationState, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		LocationStateCollector locationStateCollector = new LocationStateCollector(fragment, continuation);
		locationStateCollector.state = obj;
		return locationStateCollector;
	}
}
