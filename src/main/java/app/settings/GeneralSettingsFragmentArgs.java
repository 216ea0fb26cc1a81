/*
 * Typed arguments for the general settings screen, read back from the bundle that
 * ActionSettingsFragmentToGeneralSettings writes; only the openInApp flag is carried, compared and
 * hashed.
 */
package app.settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class GeneralSettingsFragmentArgs implements NavArgs {
	public final boolean openInApp;

	public GeneralSettingsFragmentArgs(boolean openInApp) {
		super();
		this.openInApp = openInApp;
	}

	public static final GeneralSettingsFragmentArgs fromBundle(Bundle bundle) {
		// The class loader is set before any read so the bundle can unpack its contents with this
		// app's classes.
		bundle.setClassLoader(GeneralSettingsFragmentArgs.class.getClassLoader());
		// The key has no default: a bundle without it throws IllegalArgumentException rather than
		// yielding false.
		if (bundle.containsKey("openInApp")) {
			return new GeneralSettingsFragmentArgs(bundle.getBoolean("openInApp"));
		} else {
			throw new IllegalArgumentException("Required argument \"openInApp\" is missing and does not have an android:defaultValue");
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof GeneralSettingsFragmentArgs)) {
			return false;
		} else {
			GeneralSettingsFragmentArgs args = (GeneralSettingsFragmentArgs)other;
			return openInApp == args.openInApp;
		}
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(openInApp);
	}

	@Override
	public final String toString() {
		return "GeneralSettingsFragmentArgs(openInApp=" + openInApp + ')';
	}
}
