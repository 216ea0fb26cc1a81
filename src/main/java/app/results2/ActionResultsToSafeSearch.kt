/*
 * Navigation directions from the results screen to the safe-search dialog, carrying the current
 * safe-search state as their only argument.
 */
package app.results2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldevik.search.R
import com.aldevik.shared.state.SafeSearchState
import java.io.Serializable

/**
 * Equality and hashing come from state alone, so two directions for the same state are equal.
 */
data class ActionResultsToSafeSearch(
    val state: SafeSearchState
) : NavDirections {

    override val actionId: Int = R.id.action_resultsFragment_to_safeSearchDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, so every call takes the same branch. A type
            // that is neither Parcelable nor Serializable throws instead of building a bundle.
            if (Parcelable::class.java.isAssignableFrom(SafeSearchState::class.java)) {
                // The bundle key is safeSearchState, not the property name state. A Java enum that
                // is not Parcelable reaches the Serializable branch, since every enum implements
                // Serializable.
                result.putParcelable("safeSearchState", state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SafeSearchState::class.java)) {
                result.putSerializable("safeSearchState", state as Serializable)
            } else {
                throw UnsupportedOperationException(SafeSearchState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionResultsFragmentToSafeSearchDialogFragment(safeSearchState=" + state + ")"
}
