/*
 * A general settings screen whose only control shown here is a switch for opening web pages. Its
 * starting state comes from the openInApp navigation argument. The switch's change listener and
 * the toolbar navigation listener both receive this fragment. The binding is stored in a field
 * while the view exists and cleared in onDestroyView. settingsSources is resolved lazily, once, on
 * first access.
 */
package com.aldevik.view.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import androidx.navigation.NavArgsLazy;

import com.google.android.material.datepicker.FragmentClickListener;
import com.aldevik.search.R;

import app.databinding.AppBarSwitchBinding;

import androidx.fragment.app.Fragment;

import app.results2.FragmentArgumentsSupplier;

import initializers.FragmentInitializer;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;

import app.settings.GeneralSettingsFragmentArgs;

import switches.FragmentCheckedChangeListener;

import androidx.databinding.ViewDataBinding;

public final class GeneralSettingsFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView. Code that uses it outside that window
     * fails the checkNotNull guards.
     */
    public AppBarSwitchBinding binding;

    public final Lazy settingsSources = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 12));

    /**
     * Read on first access in onCreateView, after the fragment's arguments are available.
     */
    public final NavArgsLazy args;

    public GeneralSettingsFragment() {
        args = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(GeneralSettingsFragmentArgs.class),
                new FragmentArgumentsSupplier(8, this)
        );
    }

    @Override
    public final void onDestroyView() {
        // Dropped so the fragment doesn't keep the destroyed view hierarchy.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated unattached, and the fragment returns its root.
        AppBarSwitchBinding binding = (AppBarSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_general, container, false, null);
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        binding.toolbar.setNavigationOnClickListener(new FragmentClickListener(6, this));
        boolean openInApp = ((GeneralSettingsFragmentArgs) this.args.getValue()).openInApp;
        SwitchCompat openWebPagesSwitch = binding.openWebPagesSwitch;
        // The starting state is set before the listener is attached, so restoring it does not fire
        // the change handler.
        openWebPagesSwitch.setChecked(openInApp);
        openWebPagesSwitch.setOnCheckedChangeListener(new FragmentCheckedChangeListener(1, this));
        // Read back through the field, so the returned root is the one that was stored.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding.root;
    }
    public static final int DEFAULT_FLAGS = 0;
}
