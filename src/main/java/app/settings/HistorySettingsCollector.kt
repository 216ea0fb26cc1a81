package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.HistorySettingsFragment

suspend fun HistorySettingsCollector(fragment: HistorySettingsFragment) {
    // Each value emitted by safeSearchFlow is passed on to HistorySaveHistoryCollector.
    (fragment.viewModel.value as SettingsSources).safeSearchFlow.collect {
        HistorySaveHistoryCollector(fragment, null).invoke(it, null)
    }
}
