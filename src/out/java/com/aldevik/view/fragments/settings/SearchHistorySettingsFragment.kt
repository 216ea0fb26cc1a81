/*
 * Shows the search history preference screen loaded from XML, adds a toolbar with a back button
 * above the list, and passes the chosen clear-history option to the view model.
 * onCreatePreferences runs before onViewCreated, so the CLEAR_HISTORY lookup can find the loaded
 * preference.
 */
package com.aldevik.view.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.appbar.MaterialToolbar
import com.aldevik.search.R

/**
 * Fragment for the search history preferences.
 */
class SearchHistorySettingsFragment : PreferenceFragmentCompat() {

    /**
     * Created on first use and scoped to this fragment.
     */
    private val viewModel: SearchHistoryViewModel by lazy {
        ViewModelProvider(this)[SearchHistoryViewModel::class.java]
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the list sits in a FrameLayout inside a LinearLayout; any other view hierarchy
        // makes these casts throw.
        val container = listView.parent as FrameLayout
        val containerParent = container.parent as LinearLayout

        // Inflated without being attached, then inserted at index 0 so the toolbar appears above
        // the preference list.
        val toolbar = LayoutInflater.from(requireContext())
            .inflate(R.layout.toolbar_yep_menu, containerParent, false) as MaterialToolbar

        toolbar.title = resources.getText(R.string.settings_search_history_label)

        toolbar.setNavigationOnClickListener {
            // The navigation icon acts like the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        containerParent.addView(toolbar, 0)

        // find the preference
        val clearPref: ListPreference? =
            preferenceScreen?.findPreference("CLEAR_HISTORY")

        // react to the chosen entry
        clearPref?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, newValue ->
                viewModel.clearHistory(newValue as String)
                // Returning true lets the preference store the new value once clearHistory has
                // received it as a string.
                true
            }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Load the preferences from an XML resource
        setPreferencesFromResource(R.xml.preferences_search_history, rootKey)
    }

}
