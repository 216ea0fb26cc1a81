/*
 * Coroutine step that receives each LocationState for the location settings screen, writes its
 * label into the summary text and updates the screen through LocationSettingsFragment.updateUi,
 * passing whether the state equals the location the screen was opened with. invoke creates a fresh
 * instance holding the emitted value and runs invokeSuspend directly, returning Unit.
 */
package app.settings;

import com.aldevik.shared.state.LocationState;
import com.aldevik.shared.state.LocationStateKt;
import com.aldevik.view.fragments.settings.LocationSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.databinding.LocationSearchBaseBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import settings.LocationSettingsFragmentArgs;

public final class LocationSettingsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the emitted value from create until invokeSuspend casts it to LocationState.
	 */
	public Object location;
	public final LocationSettingsFragment fragment;

	public LocationSettingsCollector(LocationSettingsFragment locationSettingsFragment, Continuation continuation) {
		super(2, continuation);
		fragment = locationSettingsFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		LocationState location = (LocationState) this.location;
		LocationSettingsFragment locationSettingsFragment = fragment;
		LocationSearchBaseBinding binding = locationSettingsFragment.binding;
		// Throws if the step runs after the fragment has cleared its binding.
		Intrinsics.checkNotNull(binding);
		// requireContext throws IllegalStateException if the fragment is no longer attached.
		binding.locationSummary.setText(LocationStateKt.getLocationLabel(location, locationSettingsFragment.requireContext()));
		// Marks whether the collected location is the one the screen was opened with.
		LocationSettingsFragment.updateUi(locationSettingsFragment,
				location == ((LocationSettingsFragmentArgs) locationSettingsFragment.args.getValue()).location, false, 2);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object locationState, Object completion) {
		// Each emission gets its own instance, so the stored location is never shared between
		// runs.
		LocationSettingsCollector collector = (LocationSettingsCollector) create((LocationState) locationState, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		LocationSettingsCollector locationSettingsCollector =
				new LocationSettingsCollector(fragment, continuation);
		locationSettingsCollector.location = obj;
		return locationSettingsCollector;
	}
}
