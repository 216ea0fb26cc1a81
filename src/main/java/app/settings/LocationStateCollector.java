package app.settings;

import com.aldevik.shared.state.LocationState;
import com.aldevik.view.fragments.settings.SettingsFragment;

import h6.Unit;
import io.ktor.utils.io.b0_2;
import io.ktor.utils.io.s_2;
import app.databinding.SettingsBindingBase;
import l6.Continuation;
import m6.CoroutineSingletons;
import n6.SuspendLambda;
import u6.Function2;

/**
 * Collects the location state and writes its text into the settings summary.
 */
public final class LocationStateCollector extends SuspendLambda implements Function2 {
	public final SettingsFragment fragment;
	public Object state;

	public LocationStateCollector(SettingsFragment settingsFragment, Continuation continuation) {
		super(2, continuation);
		fragment = settingsFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		s_2.t0(result);
		LocationState state = (LocationState) this.state;
		SettingsFragment settingsFragment = fragment;
		SettingsBindingBase binding = settingsFragment.binding;
		b0_2.A(binding);
		// The summary is rewritten on every emission, so it always shows the latest state.
		binding.locationSettingsSummary.setText(b0_2.m0(state, settingsFragment.requireContext()));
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
		// The state is stored untyped and cast in invokeSuspend; a value that is not a
		// LocationState fails there.
		locationStateCollector.state = obj;
		return locationStateCollector;
	}
}
