/*
 * Navigates from the settings fragment's NavController on each tap. The directions are built once,
 * when the listener is made, not at tap time.
 */
package app.settings

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.aldevik.view.fragments.settings.SettingsFragment

/** A Settings row's click (kinds 1 to 3 alike): navigates with the directions built from the row's value. */
class SettingsClickListener(val fragment: SettingsFragment, val directions: NavDirections, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.findNavController().navigate(directions)
}
