package app.results2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import com.aldevik.search.R
import com.aldevik.view.fragments.ImageResultFragment
import app.util.SnackbarMaker

/**
 * drawable must not be null. If saving yields no URI, nothing is copied and no snackbar shows.
 */
fun copyImageToClipboard(fragment: ImageResultFragment, drawable: Drawable?) {
    val contentUri = ImageResultFragment.saveDrawableToFile(fragment, drawable!!)
    contentUri?.run {
        val clipboard = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newUri(fragment.requireActivity().contentResolver, "shareImageUri", this)
        clipboard.setPrimaryClip(clip)
    }
    // show copied snackbar below Android 13 only
    if (contentUri != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        fragment.binding!!.run {
            SnackbarMaker.make(
                snackbarView,
                fragment.requireActivity().resources.getString(R.string.context_copied_snackbar_msg)
            ).show()
        }
    }
}
