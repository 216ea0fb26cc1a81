package app.settings

import app.util.runInLifecycle
import com.aldevik.view.fragments.settings.LocationSettingsFragment

suspend fun LocationSettingsLoader(fragment: LocationSettingsFragment) {
    // Collection is tied to the fragment's lifecycle through runInLifecycle.
    fragment.runInLifecycle {
        LocationSettingsCollector2(fragment)
    }
}
