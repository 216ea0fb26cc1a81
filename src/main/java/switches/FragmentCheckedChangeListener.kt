/*
 * A switch listener that writes the new checked state through OpenInAppSetter on the fragment's
 * lifecycle scope.
 */
package switches

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.settings.OpenInAppSetter
import com.aldevik.view.fragments.settings.GeneralSettingsFragment
import kotlinx.coroutines.launch

/** Kind 1: the open-in-app switch of the general settings stores each change. */
class FragmentCheckedChangeListener(val kind: Int, val fragment: GeneralSettingsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Launched in lifecycleScope, so the save is cancelled if the fragment is destroyed first.
        // kind is not consulted, and every change is stored.
        fragment.lifecycleScope.launch { OpenInAppSetter(fragment, isChecked) }
    }
}
