/*
 * A home screen fragment that inflates its own binding, adds the main menu to the toolbar and
 * routes menu clicks through a fragment callback. Focusing the search bar starts a shared-element
 * transition through the onFocusListener slot of SearchBarView. A learn-more button also gets a
 * click listener. uriLauncher is created lazily, once, on first access.
 */
package com.aldevik.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import callback.FragmentCallback;

import com.google.android.material.datepicker.FragmentClickListener;
import com.aldevik.search.R;
import com.aldevik.view.customviews.SearchBarView;

import app.databinding.SearchToolbarBinding;

import app.results2.SharedElementTransition;

import initializers.FragmentInitializer;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.androidx.scope.ScopeFragment;

import androidx.databinding.ViewDataBinding;

public final class HomeFragment extends ScopeFragment {
    public final Lazy uriLauncher = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 1));

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated here without being attached to the container, with the same layout id passed to
        // the superclass constructor. The returned root is the view the fragment shows.
        SearchToolbarBinding binding = (SearchToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, container, false, null);
        Toolbar toolbar = binding.toolbar;
        toolbar.inflateMenu(R.menu.main_menu);
        toolbar.setOnMenuItemClickListener(new FragmentCallback(4, this));
        // The binding goes in twice, along with the fragment. The resulting object acts as the
        // search bar's focus listener.
        SharedElementTransition sharedElementTransition = new SharedElementTransition(binding, binding, this);
        SearchBarView searchView = binding.searchView;
        searchView.setOnFocusListener(sharedElementTransition);
        binding.learnMoreButton.setOnClickListener(new FragmentClickListener(4, this));
        return binding.root;
    }
    public static final int DEFAULT_FLAGS = 0;
}
