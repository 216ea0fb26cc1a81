package app.settings;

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
 * Collects the open-in-app flag and rebinds the general settings row so a tap navigates with the
 * latest value.
 */
public final class OpenInAppToggleCollector extends SuspendLambda implements Function2 {
	public boolean enabled;
	public final SettingsFragment fragment;

	public OpenInAppToggleCollector(SettingsFragment settingsFragment, Continuation continuation) {
		super(2, continuation);
		fragment = settingsFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		s_2.t0(result);
		boolean openInApp = enabled;
		ActionSettingsFragmentToGeneralSettings settingsFragmentDirections$ActionSettingsFragmentToGeneralSettings = new ActionSettingsFragmentToGeneralSettings(openInApp);
		final SettingsFragment settingsFragment = fragment;
		SettingsBindingBase binding = settingsFragment.binding;
		b0_2.A(binding);
		// The listener is replaced on every emission, so a tap always carries the most recent
		// flag.
		binding.generalSettings.setOnClickListener(new SettingsClickListener(
				settingsFragment, settingsFragmentDirections$ActionSettingsFragmentToGeneralSettings, 1));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		boolean enabled = (Boolean) value;
		Continuation continuation = (Continuation) completion;
		OpenInAppToggleCollector collector = (OpenInAppToggleCollector) create(enabled, continuation);
		Unit unit = Unit.INSTANCE;
		// The body runs on a fresh instance and never suspends, so the result is always Unit.
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		OpenInAppToggleCollector openInAppToggleCollector =
				new OpenInAppToggleCollector(fragment, continuation);
		// Unboxing a null value throws NullPointerException.
		openInAppToggleCollector.enabled = ((Boolean)obj)
				.booleanValue();
		return openInAppToggleCollector;
	}
}
