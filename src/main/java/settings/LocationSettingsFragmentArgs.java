/*
 * A navigation argument holder with a bundle factory. fromBundle reads the detectedLocation key
 * and wraps it, failing fast when the key is absent.
 */
package settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.aldevik.shared.state.LocationState;

/**
 * The location screen's navigation arguments: the detected location it is opened with.
 */
public final class LocationSettingsFragmentArgs implements NavArgs {
    public final LocationState location;

    public LocationSettingsFragmentArgs(LocationState location) {
        this.location = location;
    }

    public static LocationSettingsFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading, so the enum inside the bundle is deserialized with this app's class
        // loader.
        bundle.setClassLoader(LocationSettingsFragmentArgs.class.getClassLoader());
        LocationState location = (LocationState) bundle.getSerializable("detectedLocation");
        // A missing key and an explicit null both come back as null here, and both throw.
        if (location == null) {
            throw new IllegalArgumentException("Required argument \"detectedLocation\" is missing");
        }
        return new LocationSettingsFragmentArgs(location);
    }
}
