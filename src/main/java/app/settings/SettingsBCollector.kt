package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SettingsBCollector(fragment: SettingsFragment) {
        // Each value emitted by openInAppFlow is passed on to OpenInAppToggleCollector.
        val settingsF = ((fragment.settingsSources.value) as SettingsSources).openInAppFlow
        settingsF.collect {
            OpenInAppToggleCollector(fragment, null).invoke(it, null)
        }
    }
