/*
 * Packages a SearchQuery as the argument for navigation action R.id.action_resultsFragment_self.
 * The arguments getter builds a new Bundle on every read and stores the query under the key
 * "searchQuery".
 */
package app.results2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldevik.search.R
import com.aldevik.shared.models.SearchQuery
import java.io.Serializable

data class ActionResultsSelf(
  val searchQuery: SearchQuery
) : NavDirections {
  override val actionId: Int = R.id.action_resultsFragment_self

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a type that implements both is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(SearchQuery::class.java)) {
        result.putParcelable("searchQuery", this.searchQuery as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchQuery::class.java)) {
        result.putSerializable("searchQuery", this.searchQuery as Serializable)
      } else {
        // The test depends only on the class, so this throws either on every read or never.
        throw UnsupportedOperationException(SearchQuery::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String = "ActionResultsFragmentSelf(searchQuery=$searchQuery)"
}
