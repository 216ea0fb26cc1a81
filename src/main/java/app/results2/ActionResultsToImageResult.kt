/*
 * Packages an ImageResult as the argument for navigation action
 * R.id.action_resultsFragment_to_imageResultFragment, stored under the key "imageResult" in a
 * Bundle built anew on each read.
 */
package app.results2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldevik.search.R
import com.aldevik.shared.models.ImageResult
import java.io.Serializable

data class ActionResultsToImageResult(
  val imageResult: ImageResult
) : NavDirections {
  override val actionId: Int = R.id.action_resultsFragment_to_imageResultFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The branch is chosen by ImageResult's declared interfaces rather than by the value, so
      // every call takes the same path, and Parcelable wins when both are implemented.
      if (Parcelable::class.java.isAssignableFrom(ImageResult::class.java)) {
        result.putParcelable("imageResult", this.imageResult as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ImageResult::class.java)) {
        result.putSerializable("imageResult", this.imageResult as Serializable)
      } else {
        throw UnsupportedOperationException(ImageResult::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Overrides the data-class default, so logs show this label rather than the class name.
   */
  override fun toString(): String = "ActionResultsFragmentToImageResultFragment(imageResult=$imageResult)"
}
