/*
 * Navigation directions from the settings screen to the general settings screen, carrying one
 * boolean under the "openInApp" key; equality and hashing depend only on that flag, so two
 * instances with the same flag are interchangeable.
 */
package app.settings;

import android.os.Bundle;

import com.aldevik.search.R;

import androidx.navigation.NavDirections;

public final class ActionSettingsFragmentToGeneralSettings implements NavDirections {
	public final boolean openInApp;

	public ActionSettingsFragmentToGeneralSettings(boolean openInApp) {
		super();
		this.openInApp = openInApp;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		// This key must match the one GeneralSettingsFragmentArgs.fromBundle reads, or that method
		// throws for a missing argument.
		bundle.putBoolean("openInApp", this.openInApp);
		return bundle;
	}

	@Override
	public final int getActionId() {
		return R.id.action_settingsFragment_to_generalSettingsFragment;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ActionSettingsFragmentToGeneralSettings)) {
			return false;
		} else {
			ActionSettingsFragmentToGeneralSettings action = (ActionSettingsFragmentToGeneralSettings)other;
			return this.openInApp == action.openInApp;
		}
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.openInApp);
	}

	@Override
	public final String toString() {
		return "ActionSettingsFragmentToGeneralSettingsFragment(openInApp=" + this.openInApp + ')';
	}
}
