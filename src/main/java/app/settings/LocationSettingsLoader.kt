package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.aldevik.view.fragments.settings.LocationSettingsFragment

suspend fun LocationSettingsLoader(fragment: LocationSettingsFragment) {
    // Collection is tied to the fragment's lifecycle through repeatOnLifecycle.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        LocationSettingsFlowCollector(fragment)
    }
}
