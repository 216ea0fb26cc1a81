/*
 * Passes every save-history value to a new SaveHistoryCollector in order, suspending the caller
 * while it collects.
 */
package app.settings

import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SaveHistoryFlowCollector(fragment: SettingsFragment) {
    // Each value emitted by saveHistoryFlow is passed on to SaveHistoryCollector.
    fragment.settingsSources.value.saveHistoryFlow.collect {
        SaveHistoryCollector(fragment, null).invoke(it, null)
    }
}
