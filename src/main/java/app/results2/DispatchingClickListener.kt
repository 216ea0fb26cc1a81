/*
 * Routes one click to one of several actions picked by an integer kind, casting target and payload
 * to the types that kind expects. Kinds 0 and 2 navigate from a fragment. Kind 1 copies a request
 * id to the clipboard. Kinds 3 and 6 apply a chosen location state. Kinds 4, 5, 7 and 8 hand a
 * WebResult to an adapter's callback. Kind 9 and any other value open a reference URL as a new
 * WebResult.
 */
package app.results2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.aldevik.search.R
import com.aldevik.shared.models.SummaryResult
import com.aldevik.shared.models.WebResult
import com.aldevik.shared.state.LocationState
import com.aldevik.shared.state.SafeSearchState
import com.aldevik.shared.state.getLocationLabel
import com.aldevik.view.fragments.ResultsFragment
import com.aldevik.view.fragments.settings.HistorySettingsFragment
import com.aldevik.view.fragments.settings.LocationSettingsFragment
import app.results.AltSearchAdapter
import app.results.ImageResultsAdapter
import app.results.LocationAdapter
import app.results.FeaturedNewsAdapter
import app.results.SitelinksAdapter
import app.results.TldrReferencesAdapter
import app.databinding.ReferenceBinding
import app.settings.LocationStateSetter
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections
import com.google.android.material.snackbar.Snackbar

// Click listener whose action is chosen by kind; target and payload types depend on it
class DispatchingClickListener(val target: Any, val kind: Int, val payload: Any) : View.OnClickListener {
    /**
     * The casts run only inside the chosen branch, so a target or payload that does not match its
     * kind fails here, at click time, with a ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> { val safeSearch = target as SafeSearchState; val fragment = payload as ResultsFragment
                fragment.findNavController().navigate(ActionResultsToSafeSearch(safeSearch)) }
            1 -> { val fragment = target as ResultsTabFragment; val requestId = payload as String
                (fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("error", requestId))
                val msg = fragment.requireContext().resources.getString(R.string.error_code_tapped_snackbar_msg)
                // Android 13 and later show their own system confirmation when an app writes to
                // the clipboard, so the snackbar only appears below that level; binding!! throws
                // if the tab's view has already been destroyed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Snackbar.make(fragment.binding!!.root, msg, Snackbar.LENGTH_SHORT).show() }
            2 -> { val fragment = target as HistorySettingsFragment; val directions = payload as NavDirections
                fragment.findNavController().navigate(directions) }
            6 -> { val locationAdapter = target as LocationAdapter; val data = payload as LocationState
                // With no item click listener on the adapter the whole branch is skipped,
                // including the label and input updates.
                locationAdapter.itemClickListener?.let {
                    val locationSettingsFragment = it.fragment
                    val binding = it.binding

                    // The launch runs in the settings fragment's view lifecycle scope, so the job
                    // is cancelled if that view is destroyed first.
                    locationSettingsFragment.viewLifecycleOwner.lifecycleScope.launch {
                        LocationStateSetter(locationSettingsFragment, data)
                    }
                    // The summary label is set at once from the same state, without waiting for
                    // the launched coroutine to finish.
                    binding.locationSummary.setText(getLocationLabel(data, locationSettingsFragment.requireContext()))
                    // The search box is emptied and unfocused after a pick; a null text leaves
                    // nothing to clear.
                    binding.searchInput.apply { text?.clear(); clearFocus(); } } }
            3 -> { val settingsFragment = target as LocationSettingsFragment; val data = payload as LocationState
                settingsFragment.viewLifecycleOwner.lifecycleScope.launch {
                    LocationStateSetter(settingsFragment, data)
                } }
            4 -> { val adapter = target as AltSearchAdapter; val result = payload as WebResult
                adapter.webResultCallback?.onResultClick(result) }
            5 -> { val adapter = target as ImageResultsAdapter; val result = payload as WebResult
                adapter.resultClickListener?.openResult(result) }
            7 -> { val featuredNewsAdapter = target as FeaturedNewsAdapter; val data = payload as WebResult
                // clickListener is used without a null check, but webResultListener is nullable,
                // so a missing listener turns the click into a no-op.
                featuredNewsAdapter.clickListener.let {
                    it.resultsAdapter.webResultListener?.openResult(data) } }
            8 -> { val result = payload as WebResult; val adapter = target as SitelinksAdapter
                adapter.listener?.onResultClick(result) }
            9 -> { val reference = payload as SummaryResult.Reference; val adapter = target as TldrReferencesAdapter
                // Only the url is filled in; every other WebResult field keeps its constructor
                // default.
                adapter.clickListener.openResult(WebResult(url = reference.url)) }
            else -> { val binding = payload as ReferenceBinding; val adapter = target as TldrReferencesAdapter
                adapter.clickListener.openResult(WebResult(url = binding.reference.url)) } } }
}
