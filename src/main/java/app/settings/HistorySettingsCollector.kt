package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.HistorySettingsFragment

suspend fun HistorySettingsCollector(fragment: HistorySettingsFragment) {
    // Each value emitted by saveHistoryFlow is passed on to HistorySaveHistoryCollector.
    (fragment.settingsSources.value as SettingsSources).saveHistoryFlow.collect {
        HistorySaveHistoryCollector(fragment, null).invoke(it, null)
    }
}
