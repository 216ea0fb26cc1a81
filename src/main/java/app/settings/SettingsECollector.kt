package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SettingsECollector(fragment: SettingsFragment) {
        // Each value emitted by locationFlow is passed on to LocationStateCollector.
        val settingsF = ((fragment.settingsSources.value) as SettingsSources).locationFlow
        settingsF.collect {
            LocationStateCollector(fragment, null).invoke(it, null)
        }
    }
