package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SettingsCCollector(fragment: SettingsFragment) {
        // Each value emitted by safeSearchFlow is passed on to SafeSearchCollector.
        val settingsF = ((fragment.settingsSources.value) as SettingsSources).safeSearchFlow
        settingsF.collect {
            SafeSearchCollector(fragment, null).invoke(it, null)
        }
    }
