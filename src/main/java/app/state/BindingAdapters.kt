/*
 * Static binding adapters that load an image, or set a view's visibility, from a bound value.
 */
package app.state

import android.view.View
import android.widget.ImageView
import coil.load
import com.aldevik.shared.state.SearchErrorState
import com.aldevik.shared.state.SearchState
import kotlinx.datetime.Instant

/** The app's binding adapters, called by the binding classes in app.databinding. */
object BindingAdapters {
    @JvmStatic
    fun loadImage(view: ImageView, uri: String?) {
        // A null or blank uri, such as a few spaces, starts no load, so the view keeps whatever
        // image it already had.
        if (!uri.isNullOrBlank()) view.load(uri)
    }

    /** Hides the view when there is no image: GONE when [gone], else INVISIBLE. */
    @JvmStatic
    fun showImageIfPresent(view: ImageView, uri: String?, gone: Boolean) {
        // For example, a blank uri with gone set to false gives INVISIBLE, which keeps the view's
        // space in the layout.
        view.visibility = if (!uri.isNullOrBlank()) View.VISIBLE else if (gone) View.GONE else View.INVISIBLE
    }

    /** The date views show only for a result with a first-seen time; the holders set the text. */
    @JvmStatic
    fun setFirstSeen(view: View, firstSeen: Instant?) {
        view.visibility = if (firstSeen != null) View.VISIBLE else View.GONE
    }

    /** The list (and its refresh layout) make way for the error panel. */
    @JvmStatic
    fun setSearchState(view: View, state: SearchState?) {
        // A null state does not count as an error, so the view stays visible.
        view.visibility = if (state is SearchErrorState) View.GONE else View.VISIBLE
    }
}
