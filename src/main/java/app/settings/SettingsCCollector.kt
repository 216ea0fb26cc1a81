package app.settings

import app.launcher.SettingsSources
import app.util.collectWith
import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SettingsCCollector(fragment: SettingsFragment) {
        // Each value emitted by locationFlow is passed on to SafeSearchCollector.
        val settingsF = ((fragment.locationStateLazy.value) as SettingsSources).locationFlow
        settingsF.collectWith {
            SafeSearchCollector(it, fragment)
        }
    }
