/*
 * Holds the typed navigation argument for the safe-search dialog: one required, non-null
 * SafeSearchState read from the fragment's argument Bundle. fromBundle checks that the key is
 * present, that the type is supported and that the value is non-null, and it throws on each
 * failure instead of falling back to a default.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import com.aldevik.shared.state.SafeSearchState;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class SafeSearchDialogFragmentArgs
implements NavArgs {
    public final SafeSearchState safeSearchState;

    public SafeSearchDialogFragmentArgs(SafeSearchState safeSearchState) {
        this.safeSearchState = safeSearchState;
    }

    public static final SafeSearchDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set before get so a Parcelable value can be rebuilt with this
        // app's classes.
        bundle.setClassLoader(SafeSearchDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("safeSearchState")) {
            // This runtime type check throws UnsupportedOperationException when SafeSearchState is
            // neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(SafeSearchState.class) || Serializable.class.isAssignableFrom(SafeSearchState.class)) {
                SafeSearchState state = (SafeSearchState) bundle.get("safeSearchState");
                // A key that is present but holds null ends in the IllegalArgumentException below,
                // not in a later NullPointerException.
                if (state != null) return new SafeSearchDialogFragmentArgs(state);
                throw new IllegalArgumentException("Argument \"safeSearchState\" is marked as non-null but was passed a null value.");
            } else {
                StringBuilder message = new StringBuilder();
                message.append(SafeSearchState.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }
        }
        throw new IllegalArgumentException("Required argument \"safeSearchState\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SafeSearchDialogFragmentArgs)) {
            return false;
        }
        // Compares by reference, so two args are equal only when they hold the very same state
        // object.
        return this.safeSearchState == ((SafeSearchDialogFragmentArgs) object).safeSearchState;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the public constructor was given null.
        return this.safeSearchState.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SafeSearchDialogFragmentArgs(safeSearchState=");
        stringBuilder.append(this.safeSearchState);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
