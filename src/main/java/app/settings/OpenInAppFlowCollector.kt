/*
 * Creates a fresh OpenInAppToggleCollector for every open-in-app value and calls it before the
 * next value is taken.
 */
package app.settings

import com.aldevik.view.fragments.settings.SettingsFragment

suspend fun OpenInAppFlowCollector(fragment: SettingsFragment) {
        // Each value emitted by openInAppFlow is passed on to OpenInAppToggleCollector.
        fragment.settingsSources.value.openInAppFlow.collect {
            OpenInAppToggleCollector(fragment, null).invoke(it, null)
        }
    }
