package com.aldevik.view.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.launcher.SettingsSources
import app.databinding.SettingsBindingBase
import app.settings.SettingsToLocationSettingsAction
import com.aldevik.shared.state.LocationState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsFragment : Fragment() {
    private var binding: SettingsBindingBase? = null

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SettingsBindingBase.inflate(inflater, container, false)
        binding!!.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Tied to the view's lifecycle, so the collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            detectLocation()
        }

        return binding!!.root
    }

    /**
     * Lazy, so the context is only needed on first use, while the view exists.
     */
    private val locationStateLazy by lazy { SettingsSources(requireContext()) }
    /**
     * Until the first location state arrives, tapping the row does nothing. The action holds that
     * single snapshot, so later state changes are only seen after the view is recreated.
     */
    private suspend fun detectLocation() {
        val currentLocationState: LocationState = locationStateLazy.saveHistoryFlow.first()
        val action = SettingsToLocationSettingsAction(currentLocationState)
        binding!!.locationSettings.setOnClickListener {
            findNavController().navigate(action)
        }
    }

    @Override
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
