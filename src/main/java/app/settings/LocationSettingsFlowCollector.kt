package app.settings

import app.launcher.SettingsSources
import com.aldevik.view.fragments.settings.LocationSettingsFragment

suspend fun LocationSettingsFlowCollector(fragment: LocationSettingsFragment) {
    // Each value emitted by suggestionFlow is passed on to LocationSettingsCollector.
    (fragment.viewModel.value as SettingsSources).suggestionFlow.collect {
        LocationSettingsCollector(fragment, null).invoke(it, null)
    }
}
