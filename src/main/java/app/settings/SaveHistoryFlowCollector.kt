package app.settings

import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SaveHistoryFlowCollector(fragment: SettingsFragment) {
    // Each value emitted by safeSearchFlow is passed on to SaveHistoryCollector.
    fragment.locationStateLazy.value.safeSearchFlow.collect {
        SaveHistoryCollector(fragment, null).invoke(it, null)
    }
}
