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
import app.databinding.LocationSearchBaseBinding
import app.settings.LocationStateUpdater
import app.settings.LocationStateSetter
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections
import com.google.android.material.snackbar.Snackbar

// Click listener whose action is chosen by kind; target and payload types depend on it
class DispatchingClickListener(val target: Any, val kind: Int, val payload: Any) : View.OnClickListener {
    /**
     * kind selects both the action and the types target and payload are cast to; a mismatched pair
     * throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> { val e = target as SafeSearchState; val f = payload as ResultsFragment
                f.findNavController().navigate(ActionResultsToSafeSearchArgs(e)) }
            1 -> { val e = target as ResultsTabFragment; val f = payload as String
                (e.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("error", f))
                val msg = e.requireContext().resources.getString(R.string.error_code_tapped_snackbar_msg)
                // From Android 13 the system shows its own clipboard confirmation, so the snackbar
                // is only shown on older versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Snackbar.make(e.binding!!.root, msg, Snackbar.LENGTH_SHORT).show() }
            2 -> { val e = target as HistorySettingsFragment; val f = payload as NavDirections
                e.findNavController().navigate(f) }
            6 -> { val locationAdapter = target as LocationAdapter; val data = payload as LocationState
                // Does nothing when the adapter has no item click listener.
                locationAdapter.itemClickListener?.let {
                    val locationSettingsFragment = it.e as LocationSettingsFragment
                    val binding = it.f as LocationSearchBaseBinding

                    // Tied to the view lifecycle, so the update is cancelled if the settings view
                    // is destroyed.
                    locationSettingsFragment.viewLifecycleOwner.lifecycleScope.launch {
                        LocationStateSetter(locationSettingsFragment, data)
                    }
                    binding.locationSummary.setText(getLocationLabel(data, locationSettingsFragment.requireContext()))
                    // After a pick, the typed query is cleared and focus dropped so the search
                    // input closes.
                    binding.searchInput.apply { text?.clear(); clearFocus(); } } }
            3 -> { val settingsFragment = target as LocationSettingsFragment; val data = payload as LocationState
                settingsFragment.viewLifecycleOwner.lifecycleScope.launch {
                    LocationStateSetter(settingsFragment, data)
                } }
            4 -> { val e = target as AltSearchAdapter; val f = payload as WebResult
                e.webResultCallback?.onResultClick(f) }
            5 -> { val e = target as ImageResultsAdapter; val f = payload as WebResult
                e.resultClickListener?.openResult(f) }
            7 -> { val recentNewsAdapter = target as FeaturedNewsAdapter; val data = payload as WebResult
                recentNewsAdapter.clickListener.let {
                    it.resultsAdapter.webResultListener?.openResult(data) } }
            8 -> { val f = payload as WebResult; val e = target as SitelinksAdapter
                e.listener?.onResultClick(f) }
            9 -> { val f = payload as SummaryResult.Reference; val e = target as TldrReferencesAdapter
                // References are opened as a WebResult that carries only the URL.
                e.clickListener.openResult(WebResult(url = f.url)) }
            else -> { val f = payload as ReferenceBinding; val e = target as TldrReferencesAdapter
                e.clickListener.openResult(WebResult(url = f.reference.url)) } } }
}
