/*
 * Only builds the Snackbar for the given view and text; nothing appears until the caller calls
 * show() on the returned object.
 */
package app.ui

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Material's Snackbar with the short duration. */
object SnackbarMaker {
    fun make(view: View, text: CharSequence): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
}
