/*
 * Coroutine step that receives each open-in-app flag for the settings screen and rebinds the
 * general settings row so that its click navigates with that flag. invoke unboxes the value, makes
 * a fresh instance through create and runs invokeSuspend at once, returning Unit.
 */
package app.settings;

import com.aldevik.view.fragments.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.databinding.SettingsBindingBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenInAppToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Unboxed from the emitted Boolean in create.
	 */
	public boolean enabled;
	public final SettingsFragment fragment;

	public OpenInAppToggleCollector(SettingsFragment settingsFragment, Continuation continuation) {
		super(2, continuation);
		fragment = settingsFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		boolean openInApp = enabled;
		// New directions per emission keep the flag handed to the general settings screen in step
		// with the latest value; the listener is replaced for the same reason.
		ActionSettingsFragmentToGeneralSettings directions = new ActionSettingsFragmentToGeneralSettings(openInApp);
		final SettingsFragment settingsFragment = fragment;
		SettingsBindingBase binding = settingsFragment.binding;
		Intrinsics.checkNotNull(binding);
		binding.generalSettings.setOnClickListener(new SettingsClickListener(
				settingsFragment, directions, 1));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		// A null value throws NullPointerException on unboxing.
		boolean enabled = (Boolean) value;
		Continuation continuation = (Continuation) completion;
		// The flag is boxed again to pass through create's Object parameter and unboxed there.
		OpenInAppToggleCollector collector = (OpenInAppToggleCollector) create(enabled, continuation);
		Unit unit = Unit.INSTANCE;
		collector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		OpenInAppToggleCollector openInAppToggleCollector =
				new OpenInAppToggleCollector(fragment, continuation);
		openInAppToggleCollector.enabled = ((Boolean)obj)
				.booleanValue();
		return openInAppToggleCollector;
	}
}
