package app.settings;

import com.aldevik.shared.state.LocationState;
import com.aldevik.view.fragments.settings.LocationSettingsFragment;

import h6.Unit;
import io.ktor.utils.io.b0_2;
import io.ktor.utils.io.s_2;
import app.databinding.LocationSearchBaseBinding;
import l6.Continuation;
import m6.CoroutineSingletons;
import n6.SuspendLambda;
import u6.Function2;

/**
 * Collects the location state, rewrites the summary and updates the checked state of the location
 * screen.
 */
public final class LocationSettingsCollector extends SuspendLambda implements Function2 {
	public Object location;
	public final LocationSettingsFragment fragment;

	public LocationSettingsCollector(LocationSettingsFragment locationSettingsFragment, Continuation continuation) {
		super(2, continuation);
		fragment = locationSettingsFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		s_2.t0(result);
		// The state is stored untyped in create and cast here; a value of another type fails with
		// ClassCastException.
		LocationState location = (LocationState) this.location;
		LocationSettingsFragment locationSettingsFragment = fragment;
		LocationSearchBaseBinding binding = locationSettingsFragment.binding;
		b0_2.A(binding);
		// The summary is rewritten on every emission, before the checked state is updated.
		binding.locationSummary.setText(b0_2.m0(location, locationSettingsFragment.requireContext()));
		// Marks whether the collected location is the one the screen was opened with.
		LocationSettingsFragment.updateCheckedState(locationSettingsFragment,
				location == ((LocationSettingsFragmentArgs) locationSettingsFragment.args.getValue()).locationState, false, 2);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object locationState, Object completion) {
		LocationSettingsCollector collector = (LocationSettingsCollector) create((LocationState) locationState, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		LocationSettingsCollector locationSettingsCollector =
				new LocationSettingsCollector(fragment, continuation);
		// Each emission gets its own instance, so one location value never leaks into another run.
		locationSettingsCollector.location = obj;
		return locationSettingsCollector;
	}
}
