/*
 * Switches dev mode off in the stored settings and suspends until editData returns. The data
 * source is read from the fragment's settings provider on every call.
 */
package app.settings

import app.launcher.SaveYepDevMode
import app.launcher.SettingsSources
import app.util.editData
import com.aldevik.view.fragments.settings.AboutAppFragment

suspend fun DevModeDisabler(fragment: AboutAppFragment) {
    // The cast throws ClassCastException if the provider's value is not a SettingsSources.
    val dataSource = (fragment.settingsSources.value as SettingsSources).dataSource
    // Persists the dev-mode flag as false.
    dataSource.editData(SaveYepDevMode(false))
}
