/*
 * Forwards every location setting to a new LocationStateCollector, suspending for as long as the
 * flow keeps emitting.
 */
package app.settings

import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun LocationFlowCollector(fragment: SettingsFragment) {
        // Each value emitted by locationFlow is passed on to LocationStateCollector.
        fragment.settingsSources.value.locationFlow.collect {
            LocationStateCollector(fragment, null).invoke(it, null)
        }
    }
