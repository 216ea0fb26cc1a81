/*
 * An About screen that fills in app and OS version lines and wires three click listeners, all
 * built with this fragment. One is on the toolbar navigation, one on a learn-more button and one
 * on the app-version row. The app line is formatted from two fixed strings in the code. The OS
 * line comes from the running device's release, model and build id. uriLauncher and
 * settingsSources are each resolved lazily, once, on first access.
 */
package com.aldevik.view.fragments.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevik.search.R;

import app.databinding.AboutToolbarBinding;

import initializers.FragmentInitializer;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.androidx.scope.ScopeFragment;

import app.settings.AboutAppClickListener;

import androidx.databinding.ViewDataBinding;

public final class AboutAppFragment extends ScopeFragment {
    public final Lazy uriLauncher;
    public final Lazy settingsSources;

    /**
     * Starts at 7 for each fragment instance and stays on the fragment, not the view, so it keeps
     * its value when the view is recreated.
     */
    public int devModeTapsLeft;

    public AboutAppFragment() {
        super(R.layout.fragment_about_app);

        this.uriLauncher = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 10));
        this.settingsSources = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 11));
        this.devModeTapsLeft = 7;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutToolbarBinding binding = (AboutToolbarBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_about_app,
                container,
                false,
                null
        );
        // The listener class's second argument tells the three listeners apart.
        binding.toolbar.setNavigationOnClickListener(new AboutAppClickListener(this, 0));
        binding.learnMoreButton.setOnClickListener(new AboutAppClickListener(this, 1));
        // The format string receives two hard-coded arguments, so changing what is shown means
        // editing these literals.
        String appVersionInfoFormat = this.requireContext().getString(
                R.string.app_version_info,
                "1.7.2",
                "71acecde"
        );
        binding.appVersionInfo.setText(appVersionInfoFormat);
        // Device values are read at view creation: Build.VERSION.RELEASE, Build.MODEL and
        // Build.ID, in that order as format arguments.
        String osVersionInfoFormat = this.requireContext().getString(
                R.string.os_version_info,
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.ID
        );
        binding.osVersionInfo.setText(osVersionInfoFormat);
        binding.appVersionLayout.setOnClickListener(new AboutAppClickListener(this, 2));
        return binding.root;
    }
    public static final int DEFAULT_FLAGS = 0;
}
