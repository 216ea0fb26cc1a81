package app.launcher;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Preference keys for the launcher settings.
 */
public abstract class SettingKeys {
    /**
     * Changing any of these strings leaves values already written under the old name out of reach.
     */
    public static final Key<Boolean> yepDevModeKey = PreferencesKeys.booleanKey("yep_dev_mode");
    public static final Key<Boolean> openInAppKey = PreferencesKeys.booleanKey("open_in_app");
    public static final Key<String> safeSearchKey = PreferencesKeys.stringKey("safe_search");
    public static final Key<String> saveHistoryKey = PreferencesKeys.stringKey("save_history");
    public static final Key<String> selectedLocationKey = PreferencesKeys.stringKey("selected_location");
    public static final Key<String> detectedLocationKey = PreferencesKeys.stringKey("detected_location");
}
