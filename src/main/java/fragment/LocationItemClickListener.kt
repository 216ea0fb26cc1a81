package fragment

import app.databinding.LocationSearchBaseBinding
import com.aldevik.view.fragments.settings.LocationSettingsFragment

/** What a location row's click acts on (DispatchingClickListener kind 6): the screen e and its binding f. */
class LocationItemClickListener(@JvmField val e: LocationSettingsFragment, @JvmField val f: LocationSearchBaseBinding)
