/*
 * Records the given location as the selected location by wrapping it in a SaveSelectedLocation
 * edit and passing that to editData on the fragment's settings data source.
 */
package app.settings

import app.launcher.SaveSelectedLocation
import app.launcher.SettingsSources
import app.util.editData
import com.aldevik.shared.state.LocationState
import com.aldevik.view.fragments.settings.LocationSettingsFragment

suspend fun LocationStateUpdater(fragment: LocationSettingsFragment, locationState: LocationState) {
    // The cast throws ClassCastException unless the lazy holds a SettingsSources.
    val datasource = (fragment.settingsSources.value as SettingsSources).dataSource
    datasource.editData(SaveSelectedLocation(locationState))
}
