/*
 * Two Activity helpers. One looks up the NavController hosted in the nav_host_fragment view. The
 * other makes the window fit its system bars.
 */
package extensions

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.aldevik.search.R

/** The controller of the activity's NavHostFragment. */
fun findNavController(activity: Activity): NavController =
    Navigation.findNavController(activity, R.id.nav_host_fragment)

/** Only the normal, non-immersive mode is ever asked for: the window keeps its system bars. */
fun Activity.prepareForImmersiveScreen(immersive: Boolean) {
    // With immersive true nothing happens, and the window keeps whatever decor-fits setting it
    // already had.
    if (!immersive) androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, true)
}
