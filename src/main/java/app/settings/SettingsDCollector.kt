package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SettingsDCollector(fragment: SettingsFragment) {
    // Each value emitted by safeSearchFlow is passed on to SaveHistoryCollector.
    val settingsF = ((fragment.settingsSources.value) as SettingsSources).safeSearchFlow
    settingsF.collect {
        SaveHistoryCollector(fragment, null).invoke(it, null)
    }
}
