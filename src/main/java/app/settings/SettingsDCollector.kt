package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SettingsDCollector(fragment: SettingsFragment) {
    // Each value emitted by saveHistoryFlow is passed on to SaveHistoryCollector.
    val settingsF = ((fragment.settingsSources.value) as SettingsSources).saveHistoryFlow
    settingsF.collect {
        SaveHistoryCollector(fragment, null).invoke(it, null)
    }
}
