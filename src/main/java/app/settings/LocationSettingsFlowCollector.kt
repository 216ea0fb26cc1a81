/*
 * Feeds each location value to a new LocationSettingsCollector. It suspends until the flow
 * completes or the calling coroutine is cancelled.
 */
package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.LocationSettingsFragment

suspend fun LocationSettingsFlowCollector(fragment: LocationSettingsFragment) {
    // Each value emitted by locationFlow is passed on to LocationSettingsCollector.
    (fragment.settingsSources.value as SettingsSources).locationFlow.collect {
        LocationSettingsCollector(fragment, null).invoke(it, null)
    }
}
