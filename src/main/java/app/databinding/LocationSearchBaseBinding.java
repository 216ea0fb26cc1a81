/*
 * Holds the views of the location settings screen for a binding subclass and binds no values
 * itself. The constructor only copies each view it receives into a final field, so every field is
 * set once and never changes. It also tells ViewDataBinding that no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The location settings screen (fragment_location_settings): the current and detected
 * locations, the search field and the list of locations.
 */
public abstract class LocationSearchBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final Group searchContainer;
    public final TextView locationSummary;
    public final TextView selectedLocationText;
    public final View listHeader;
    public final ImageView clearIcon;
    public final RecyclerView locationList;
    public final TextView noResultsView;
    public final TextInputLayout searchInputLayout;
    public final TextInputEditText searchInput;
    public final TextView listContainer;

    /**
     * Four of the parameters are TextViews, and their order is all that tells them apart. Swapping
     * two at a call site still compiles but fills the wrong fields.
     */
    public LocationSearchBaseBinding(Object bindingComponent, View root, Toolbar toolbar,
            Group searchContainer, TextView locationSummary, TextView selectedLocationText,
            View listHeader, ImageView clearIcon, RecyclerView locationList, TextView noResultsView,
            TextInputLayout searchInputLayout, TextInputEditText searchInput, TextView listContainer) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.searchContainer = searchContainer;
        this.locationSummary = locationSummary;
        this.selectedLocationText = selectedLocationText;
        this.listHeader = listHeader;
        this.clearIcon = clearIcon;
        this.locationList = locationList;
        this.noResultsView = noResultsView;
        this.searchInputLayout = searchInputLayout;
        this.searchInput = searchInput;
        this.listContainer = listContainer;
    }
}
