/*
 * Packages a SearchQuery under the key "searchQuery" as the argument for navigation action
 * R.id.action_suggestionsFragment_to_resultsFragment. Equality and hashing come from the data
 * class, so two directions with equal queries compare equal.
 */
package app.results2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldevik.search.R
import com.aldevik.shared.models.SearchQuery
import java.io.Serializable

data class ActionSuggestionsToResults(
  val searchQuery: SearchQuery
) : NavDirections {
  override val actionId: Int = R.id.action_suggestionsFragment_to_resultsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SearchQuery::class.java)) {
        // The cast cannot fail here, because this branch runs only when SearchQuery is Parcelable.
        result.putParcelable("searchQuery", this.searchQuery as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchQuery::class.java)) {
        result.putSerializable("searchQuery", this.searchQuery as Serializable)
      } else {
        throw UnsupportedOperationException(SearchQuery::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String = "ActionSuggestionsFragmentToResultsFragment(searchQuery=$searchQuery)"
}
