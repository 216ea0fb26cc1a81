/*
 * Stores a location as the selected one. It takes the data source from the fragment's settings
 * sources and applies a SaveSelectedLocation edit to it through editData.
 */
package app.settings

import app.launcher.SaveSelectedLocation
import app.launcher.SettingsSources
import app.util.editData
import com.aldevik.shared.state.LocationState
import com.aldevik.view.fragments.settings.LocationSettingsFragment

suspend fun LocationStateSetter(fragment: LocationSettingsFragment, locationState: LocationState) {
    // The cast throws ClassCastException unless the lazy holds a SettingsSources.
    val dataSource = (fragment.settingsSources.value as SettingsSources).dataSource
    dataSource.editData(SaveSelectedLocation(locationState))
}
