/*
 * A location settings screen. It shows the currently selected location and a searchable list of
 * all locations. The list holds every LocationState other than NONE, labeled for the current
 * context and sorted, with NONE appended last. That single list instance is handed to both the
 * search watcher and the RecyclerView adapter. updateUi switches the screen between loading,
 * selection and browsing layouts through setSearchVisible and setListVisible. A loader coroutine
 * tied to the view lifecycle starts in onCreateView. The binding field is valid only between
 * onCreateView and onDestroyView.
 */
package com.aldevik.view.fragments.settings;

import app.results.LocationAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavArgsLazy;

import kotlin.collections.CollectionsKt;

import com.google.android.material.datepicker.FragmentClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldevik.search.R;
import com.aldevik.shared.state.LocationState;
import com.aldevik.shared.state.LocationStateKt;

import comparators.LocationLabelComparator;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.LocationSearchBaseBinding;

import kotlin.enums.EnumEntries;

import focus.FocusChangeListener;

import androidx.fragment.app.Fragment;
import fragment.LocationItemClickListener;

import app.results2.DispatchingClickListener;
import app.results2.FragmentArgumentsSupplier;

import initializers.FragmentInitializer;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlin.jvm.internal.Reflection;

import app.settings.LocationSearchWatcher;
import app.settings.LocationSettingsLoaderKt;
import settings.LocationSettingsFragmentArgs;

import androidx.databinding.ViewDataBinding;

public final class LocationSettingsFragment extends Fragment {
    /**
     * Nulled after the superclass's onDestroyView. updateUi, setSearchVisible and setListVisible
     * all fail checkNotNull if called outside the view's lifetime.
     */
    public LocationSearchBaseBinding binding;

    /**
     * Holds the current location. It is read once the view is created.
     */
    public final NavArgsLazy args;
    public final Lazy settingsSources = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentInitializer(this, 14));

    public LocationSettingsFragment() {
        args = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(LocationSettingsFragmentArgs.class),
                new FragmentArgumentsSupplier(9, this)
        );
    }

    // Bit 0 of mask resets selectionMode and bit 1 resets isLoading to false.
    public static void updateUi(LocationSettingsFragment fragment, boolean selectionMode, boolean isLoading, int mask) {
        // The mask forces arguments to their defaults. For example, updateUi(f, true, true, 2)
        // ignores the true isLoading and, with selectionMode still true, shows the selection
        // layout.
        if ((mask & 1) != 0) {
            selectionMode = false;
        }
        boolean loading = (mask & 2) != 0 ? false : isLoading;
        LocationSearchBaseBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ImageView clearIcon = binding.clearIcon;
        TextInputLayout searchInputLayout = binding.searchInputLayout;
        // Loading takes priority over selectionMode. Search and list are both hidden, and the hint
        // is emptied while data arrives.
        if (loading) {
            fragment.setSearchVisible(false);
            fragment.setListVisible(false);
            searchInputLayout.setHint("");
            clearIcon.setVisibility(View.GONE);
        } else {
            // Selection mode hides the search container, keeps the list and shows the clear icon.
            if (selectionMode) {
                fragment.setSearchVisible(false);
                fragment.setListVisible(true);
                String newHint = fragment.getResources().getString(R.string.settings_location_search);
                searchInputLayout.setHint(newHint);
                clearIcon.setVisibility(View.VISIBLE);
            } else {
                // Browsing shows both the search container and the list, with the clear icon
                // hidden.
                fragment.setSearchVisible(true);
                fragment.setListVisible(true);
                String newHint = fragment.getResources().getString(R.string.settings_location_search);
                searchInputLayout.setHint(newHint);
                clearIcon.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public final void setSearchVisible(boolean visible) {
        int searchVisibility = visible ? View.VISIBLE : View.GONE;
        LocationSearchBaseBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.searchContainer.setVisibility(searchVisibility);
    }

    public final void setListVisible(boolean visible) {
        int listVisibility = visible ? View.VISIBLE : View.GONE;
        LocationSearchBaseBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The header, the selected-location text and the list container always appear or disappear
        // together.
        binding.listHeader.setVisibility(listVisibility);
        binding.selectedLocationText.setVisibility(listVisibility);
        binding.listContainer.setVisibility(listVisibility);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocationSearchBaseBinding binding = (LocationSearchBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_location_settings, container, false, null);
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        binding.toolbar.setNavigationOnClickListener(new FragmentClickListener(7, this));
        // Runs in the view lifecycle's scope, so it is cancelled when this view is destroyed and
        // started again for each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LocationSettingsLoaderKt.LocationSettingsLoader(this, c));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LocationSettingsFragmentArgs settings = (LocationSettingsFragmentArgs) this.args.getValue();
        Context context = this.requireContext();
        LocationState location = settings.location;
        String textLabel = LocationStateKt.getLocationLabel(location, context);
        TextView selectedLocationText = binding.selectedLocationText;
        selectedLocationText.setText(textLabel);
        // The click listener captures the location from the arguments at creation time, not a
        // value read later.
        selectedLocationText.setOnClickListener(new DispatchingClickListener(this, 3, location));
        EnumEntries entries = LocationState.getEntries();
        ArrayList<LocationState> selectableLocations = new ArrayList<>();
        Iterator locations = entries.iterator();

        // Every enum entry except NONE is kept, in declaration order, before sorting.
        while (locations.hasNext()) {
            LocationState locationState = (LocationState) locations.next();
            if (locationState != LocationState.NONE) {
                selectableLocations.add(locationState);
            }
        }
        // For a Java collection this is simply the list's size, so the next list is allocated at
        // exactly that capacity.
        int capacity = CollectionsKt.collectionSizeOrDefault(selectableLocations, 10);
        ArrayList<Pair<String, LocationState>> labeledLocations = new ArrayList<>(capacity);

        for (LocationState locationState : selectableLocations) {
            // Labels are resolved against the current context, so the sort below orders whatever
            // strings that context yields.
            String label = LocationStateKt.getLocationLabel(locationState, this.requireContext());
            labeledLocations.add(new Pair<>(label, locationState));
        }

        List sortedLocations = CollectionsKt.sortedWith(labeledLocations, new LocationLabelComparator(8));
        LocationState noLocation = LocationState.NONE;
        String noLocationLabel = LocationStateKt.getLocationLabel(noLocation, this.requireContext());
        // NONE goes after the sorted entries, so it is always the last item no matter its label.
        // With three other states the list holds four pairs, NONE fourth.
        ArrayList allLocationLabels = new ArrayList(CollectionsKt.plus(sortedLocations, CollectionsKt.listOf(new Pair<>(noLocationLabel, noLocation))));
        LocationSearchBaseBinding inputBinding = this.binding;
        Intrinsics.checkNotNull(inputBinding);
        FocusChangeListener focusChangeListener = new FocusChangeListener(3, this);
        TextInputEditText searchInput = inputBinding.searchInput;
        searchInput.setOnFocusChangeListener(focusChangeListener);
        // The watcher gets the full label list and the binding. It is the same list instance the
        // adapter receives below.
        searchInput.addTextChangedListener(new LocationSearchWatcher(allLocationLabels, inputBinding));
        LocationSearchBaseBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView locationList = listBinding.locationList;
        locationList.setLayoutManager(new LinearLayoutManager(locationList.getContext()));
        Context listContext = locationList.getContext();
        LocationAdapter adapter = new LocationAdapter(listContext, allLocationLabels);
        // Set before the adapter is attached to the list. The click listener receives the fragment
        // and the binding.
        adapter.itemClickListener = new LocationItemClickListener(this, listBinding);
        locationList.setAdapter(adapter);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding.root;
    }
    public static final int DEFAULT_FLAGS = 0;
}
