/*
 * Base binding for the settings screen, keeping the toolbar and the general, location, safe-search
 * and search-history rows as final fields, along with the summary texts of the last three. No
 * observable fields are tracked, since a DEFAULT_FLAGS of 0 is passed as the local field count.
 * inflate() inflates R.layout.fragment_settings through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.aldevik.search.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public abstract class SettingsBindingBase extends ViewDataBinding {
public static final int DEFAULT_FLAGS = 0;

    public final Toolbar toolbar;
    public final LinearLayout generalSettings;

    public final LinearLayout locationSettings;
    public final TextView locationSettingsSummary;
    public final LinearLayout safeSearchSettings;
    public final TextView safeSearchSettingsSummary;
    public final LinearLayout searchHistorySettings;
    public final TextView searchHistorySettingsSummary;

    /**
     * Parameters are assigned in the order the subclass passes them; swapping two of the same
     * type, such as two LinearLayouts, would still compile but bind the wrong rows.
     */
    public SettingsBindingBase(Object bindingComponent, View root, Toolbar toolbar, LinearLayout generalSettings, LinearLayout locationSettings, TextView locationSettingsSummary, LinearLayout safeSearchSettings, TextView safeSearchSettingsSummary, LinearLayout searchHistorySettings, TextView searchHistorySettingsSummary) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.toolbar = toolbar;
        this.generalSettings = generalSettings;

        this.locationSettings = locationSettings;
        this.locationSettingsSummary = locationSettingsSummary;
        this.safeSearchSettings = safeSearchSettings;
        this.safeSearchSettingsSummary = safeSearchSettingsSummary;
        this.searchHistorySettings = searchHistorySettings;
        this.searchHistorySettingsSummary = searchHistorySettingsSummary;
    }

    public static SettingsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, null);
    }
}
