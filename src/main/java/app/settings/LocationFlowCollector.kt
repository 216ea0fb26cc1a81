package app.settings

import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun LocationFlowCollector(fragment: SettingsFragment) {
        // Each value emitted by suggestionFlow is passed on to LocationStateCollector.
        fragment.locationStateLazy.value.suggestionFlow.collect {
            LocationStateCollector(fragment, null).invoke(it, null)
        }
    }
