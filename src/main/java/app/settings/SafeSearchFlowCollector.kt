/*
 * Hands every safe-search value to a new SafeSearchCollector, one at a time, until the flow ends
 * or is cancelled.
 */
package app.settings

import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun SafeSearchFlowCollector(fragment: SettingsFragment) {
        // Each value emitted by safeSearchFlow is passed on to SafeSearchCollector.
        fragment.settingsSources.value.safeSearchFlow.collect {
            SafeSearchCollector(fragment, null).invoke(it, null)
        }
    }
