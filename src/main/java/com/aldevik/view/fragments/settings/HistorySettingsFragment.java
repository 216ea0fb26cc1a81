package com.aldevik.view.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import callback.FragmentCallback;

import com.aldevik.search.R;

import concurrent.TextBindingAdapters;

import app.databinding.SaveClearHistoryBinding;

import fragment.BaseFragment;

import initializers.FragmentInitializer;

import io.ktor.utils.io.Intrinsics;

import app.di.DefinitionLambda;

import lang.Lazy;
import lang.LazyThreadSafetyMode;

import app.settings.HistorySettingsClickListener;
import app.settings.HistorySettingsCollector;

import viewbinding.SnackbarHostView;

/**
 * Screen for the history settings: saving history and clearing it.
 */
public final class HistorySettingsFragment extends BaseFragment {
    public SaveClearHistoryBinding binding;

    public final Lazy viewModel = Intrinsics.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 13));

    @Override
    public final void onDestroyView() {
        called = true;
        this.binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        SaveClearHistoryBinding binding = (SaveClearHistoryBinding) SnackbarHostView.inflate(inflater, R.layout.fragment_settings_history, container, false, null);
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        binding.toolbar.setNavigationOnClickListener(new HistorySettingsClickListener(this, 0));
        // Collection runs in the fragment's scope, not the view lifecycle's, so it is tied to the
        // fragment's lifecycle.
        TextBindingAdapters.launch(Intrinsics.lifecycleScope(this), null, 0, new HistorySettingsCollector(this, null), 3);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.saveHistoryLayout.setOnClickListener(new HistorySettingsClickListener(this, 1));
        DefinitionLambda fragmentResultCallback = new DefinitionLambda(4, this);
        // The key must match the one the clear dialog's result is sent under. Passing this as
        // owner removes the listener when the fragment is destroyed.
        this.getParentFragmentManager().setFragmentResultListener("clear_history_key", this, new FragmentCallback(1, fragmentResultCallback));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }
    public static final int DEFAULT_FLAGS = 0;
}
