package app.settings

import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun OpenInAppFlowCollector(fragment: SettingsFragment) {
        // Each value emitted by historyFlow is passed on to OpenInAppToggleCollector.
        fragment.locationStateLazy.value.historyFlow.collect {
            OpenInAppToggleCollector(fragment, null).invoke(it, null)
        }
    }
