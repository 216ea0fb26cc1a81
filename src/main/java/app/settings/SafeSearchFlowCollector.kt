package app.settings

import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SafeSearchFlowCollector(fragment: SettingsFragment) {
        // Each value emitted by locationFlow is passed on to SafeSearchCollector.
        fragment.locationStateLazy.value.locationFlow.collect {
            SafeSearchCollector(fragment, null).invoke(it, null)
        }
    }
