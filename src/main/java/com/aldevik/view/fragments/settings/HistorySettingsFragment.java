/*
 * A history settings screen that wires the toolbar navigation and the save-history row to
 * listeners holding this fragment. On each view creation it starts a coroutine collector bound to
 * the view lifecycle. It also listens on the parent fragment manager for results under
 * "clear_history_key", which are handed to a callback built from this fragment. The binding lives
 * in a field between onCreateView and onDestroyView. settingsSources is resolved lazily, once, on
 * first access.
 */
package com.aldevik.view.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import callback.FragmentCallback;

import com.aldevik.search.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.SaveClearHistoryBinding;

import androidx.fragment.app.Fragment;

import initializers.FragmentInitializer;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.di.DefinitionLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.settings.HistorySettingsClickListener;
import app.settings.HistorySettingsCollectorKt;

import androidx.databinding.ViewDataBinding;

public final class HistorySettingsFragment extends Fragment {
    /**
     * Set in onCreateView and nulled after the superclass finishes onDestroyView. Any access
     * outside that window fails checkNotNull.
     */
    public SaveClearHistoryBinding binding;

    public final Lazy settingsSources = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 13));

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Keeps the fragment from holding onto the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SaveClearHistoryBinding binding = (SaveClearHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_history, container, false, null);
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        binding.toolbar.setNavigationOnClickListener(new HistorySettingsClickListener(this, 0));
        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> HistorySettingsCollectorKt.HistorySettingsCollector(this, c));
        // Read again from the field after the coroutine launch, with the same null check.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.saveHistoryLayout.setOnClickListener(new HistorySettingsClickListener(this, 1));
        DefinitionLambda fragmentResultCallback = new DefinitionLambda(4, this);
        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is at least started, and the registration ends when it is destroyed. A later
        // registration under the same key replaces this one.
        this.getParentFragmentManager().setFragmentResultListener("clear_history_key", this, new FragmentCallback(1, fragmentResultCallback));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding.root;
    }
    public static final int DEFAULT_FLAGS = 0;
}
