package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SettingsECollector(fragment: SettingsFragment) {
        // Each value emitted by suggestionFlow is passed on to LocationStateCollector.
        val settingsF = ((fragment.settingsSources.value) as SettingsSources).suggestionFlow
        settingsF.collect {
            LocationStateCollector(fragment, null).invoke(it, null)
        }
    }
