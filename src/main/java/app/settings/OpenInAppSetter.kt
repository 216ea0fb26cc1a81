/*
 * Writes the open-in-app toggle into the stored settings through the settings data source and
 * suspends until editData returns. The fragment's settings provider is read on every call.
 */
package app.settings

import app.launcher.SaveOpenInApp
import app.launcher.SettingsSources
import app.util.editData
import com.aldevik.view.fragments.settings.GeneralSettingsFragment

suspend fun OpenInAppSetter(fragment: GeneralSettingsFragment, enabled: Boolean) {
    // The cast throws ClassCastException unless the lazy holds a SettingsSources.
    val dataSource = (fragment.settingsSources.value as SettingsSources).dataSource
    // Stores the toggle's current value as given, so calling it twice with the same value is
    // harmless.
    dataSource.editData(SaveOpenInApp(enabled))
}
