/*
 * A navigation direction: the NavController navigates by actionId and hands the arguments bundle
 * to the destination.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldevik.search.R

/**
 * Goes from Home to the suggestions screen with the typed text under "searchQuery".
 */
data class SearchDirections(
    val searchQuery: String
) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_suggestionsFragment

    /**
     * Built fresh on each read, so the bundle always reflects searchQuery. The receiving screen
     * must read the same "searchQuery" key.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putString("searchQuery", searchQuery) }
}
