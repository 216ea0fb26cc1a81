/*
 * Sets the activity window's soft input mode as one value that joins a keyboard state flag with
 * the resize adjustment.
 */
package app.util

import android.app.Activity
import android.view.WindowManager

/** The window resizes above the soft keyboard; [visible] asks for the keyboard, else it stays hidden. */
fun updateSoftInputMode(activity: Activity, visible: Boolean) {
    val state = if (visible) WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE else WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    // setSoftInputMode replaces the whole mode. Passing the state flag alone would drop the resize
    // adjustment, so the two flags are or-ed together.
    activity.window.setSoftInputMode(state or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
