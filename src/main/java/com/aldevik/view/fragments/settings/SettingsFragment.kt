/*
 * Settings screen: it inflates the settings layout and wires the toolbar back button. It also
 * starts coroutines tied to the view lifecycle, which set up the location entry and create the
 * four settings collectors.
 */
package com.aldevik.view.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.launcher.SettingsSources
import app.databinding.SettingsBindingBase
import app.settings.OpenInAppFlowCollector
import app.settings.SafeSearchFlowCollector
import app.settings.SaveHistoryFlowCollector
import app.settings.LocationFlowCollector
import app.settings.SettingsToLocationSettingsAction
import com.aldevik.search.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SettingsFragment : Fragment() {
    @JvmField var binding: SettingsBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding!!.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Coroutines in the view lifecycle scope are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            detectLocation()
        }
        viewLifecycleOwner.lifecycleScope.launch { OpenInAppFlowCollector(this@SettingsFragment) }
        viewLifecycleOwner.lifecycleScope.launch { SafeSearchFlowCollector(this@SettingsFragment) }
        viewLifecycleOwner.lifecycleScope.launch { SaveHistoryFlowCollector(this@SettingsFragment) }
        viewLifecycleOwner.lifecycleScope.launch { LocationFlowCollector(this@SettingsFragment) }

        return binding!!.root
    }

    /**
     * Lazy, so the Koin lookup only happens on first use.
     */
    val settingsSources = inject<SettingsSources>()
    private suspend fun detectLocation() {
        // first() suspends until the flow emits and then keeps only that value. Until then the
        // location row has no click listener, and later location changes do not reach the
        // navigation action.
        val currentLocationState = settingsSources.value.detectedLocationFlow.first()
        val action = SettingsToLocationSettingsAction(currentLocationState)
        binding!!.locationSettings.setOnClickListener {
            findNavController().navigate(action)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
