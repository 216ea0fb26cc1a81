package app.settings

import app.launcher.SettingsSources
import app.util.collectWith
import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SettingsBCollector(fragment: SettingsFragment) {
        // Each value emitted by historyFlow is passed on to OpenInAppToggleCollector.
        val settingsF = ((fragment.locationStateLazy.value) as SettingsSources).historyFlow
        settingsF.collectWith {
            OpenInAppToggleCollector(it, fragment)
        }
    }
