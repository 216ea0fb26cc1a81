/*
 * Holds the six preference keys that the Save edit blocks write; the quoted strings are the stored
 * names, so changing one leaves earlier saved values under the old name.
 */
package app.launcher;

import androidx.datastore.preferences.core.Preferences.Key;

public abstract class SettingKeys {
    public static final Key yepDevModeKey = new Key("yep_dev_mode");
    public static final Key openInAppKey = new Key("open_in_app");
    public static final Key safeSearchKey = new Key("safe_search");
    public static final Key saveHistoryKey = new Key("save_history");
    public static final Key selectedLocationKey = new Key("selected_location");
    public static final Key detectedLocationKey = new Key("detected_location");
}
