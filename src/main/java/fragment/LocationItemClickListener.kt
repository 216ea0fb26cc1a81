package fragment

import app.databinding.LocationSearchBaseBinding
import com.aldevik.view.fragments.settings.LocationSettingsFragment

/** What a location row's click acts on (DispatchingClickListener kind 6): the screen and its binding. */
class LocationItemClickListener(@JvmField val fragment: LocationSettingsFragment, @JvmField val binding: LocationSearchBaseBinding)
