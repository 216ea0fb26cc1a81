package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.LocationSettingsFragment

suspend fun LocationSettingsCollector2(fragment: LocationSettingsFragment) {
    // Each value emitted by locationFlow is passed on to LocationSettingsCollector.
    val settingsF = (fragment.settingsSources.value as SettingsSources).locationFlow
    settingsF.collect {
        LocationSettingsCollector(fragment, null).invoke(it, null)
    }
}
