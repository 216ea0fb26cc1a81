/*
 * Filters a fixed list of named locations as the user types and shows the matches in the location
 * list. A no-results view appears only when a non-empty query matches nothing.
 */
package app.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.LocationSearchBaseBinding
import app.results.LocationAdapter
import com.aldevik.shared.state.LocationState

class LocationSearchWatcher(private val items: ArrayList<Pair<String, LocationState>>, private val binding: LocationSearchBaseBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing to do
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val searchedItems = ArrayList<Pair<String, LocationState>>()
        items.forEach {
            // Matching is a case-insensitive prefix test on each name, so "ber" matches "Berlin"
            // but not "Newberg".
            if (it.first.startsWith(s.toString(), true)) {
                searchedItems.add(it)
            }
        }
        if (s.isNullOrEmpty().or(searchedItems.isNotEmpty())) {
            binding.noResultsView.visibility = View.GONE
        } else {
            binding.noResultsView.visibility = View.VISIBLE
        }
        // The cast fails unless the list's adapter is a LocationAdapter.
        with(binding.locationList.adapter as LocationAdapter) {
            locations = searchedItems
            notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
