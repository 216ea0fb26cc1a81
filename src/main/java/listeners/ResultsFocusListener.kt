/*
 * Implements Action so the results screen's search bar can hand off editing. run reads the bar's
 * current text and navigates to Suggestions with it as the searchQuery argument.
 */
package listeners

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.databinding.ResultsBindingBase
import app.widget.Action
import com.aldevik.search.R
import com.aldevik.view.fragments.ResultsFragment

/** Focusing the results screen's search bar goes back to Suggestions with the bar's text. */
class ResultsFocusListener(private val binding: ResultsBindingBase, private val fragment: ResultsFragment) : Action {
    override fun run() {
        // A null text becomes an empty string, so the argument is always present.
        val query = binding.searchBar.text?.toString() ?: ""
        // findNavController throws if the fragment is not inside a NavHost.
        fragment.findNavController().navigate(R.id.action_resultsFragment_to_suggestionsFragment, bundleOf("searchQuery" to query))
    }
}
