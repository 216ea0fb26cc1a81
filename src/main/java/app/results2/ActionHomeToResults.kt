/*
 * Navigation directions from the home screen to the results screen, carrying one search query. The
 * action id is fixed, and the query goes into the argument bundle under the key searchQuery.
 */
package app.results2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldevik.search.R
import com.aldevik.shared.models.SearchQuery
import java.io.Serializable

/**
 * As a data class, two directions with equal queries are equal and share a hash code.
 */
data class ActionHomeToResults(
    val searchQuery: SearchQuery
) : NavDirections {

    override val actionId: Int = R.id.action_homeFragment_to_resultsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each read of arguments builds a fresh bundle. Parcelable wins when SearchQuery
            // implements both interfaces, and a type with neither throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(SearchQuery::class.java)) {
                // The check is made on the declared type, so every query takes this same branch.
                result.putParcelable("searchQuery", searchQuery as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchQuery::class.java)) {
                result.putSerializable("searchQuery", searchQuery as Serializable)
            } else {
                throw UnsupportedOperationException(SearchQuery::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionHomeFragmentToResultsFragment(searchQuery=" + searchQuery + ")"
}
