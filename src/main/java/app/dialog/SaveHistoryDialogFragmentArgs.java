/*
 * Holds the navigation argument for the save-history dialog and rebuilds it from a Bundle. A
 * SaveHistoryState is required under the key "saveHistoryState". A missing key, a null value or an
 * unsupported type each throws rather than producing an args object.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import com.aldevik.shared.state.SaveHistoryState;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class SaveHistoryDialogFragmentArgs
implements NavArgs {
    public final SaveHistoryState saveHistoryState;

    public SaveHistoryDialogFragmentArgs(SaveHistoryState saveHistoryState) {
        this.saveHistoryState = saveHistoryState;
    }

    public static final SaveHistoryDialogFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader first; without it a Parcelable value could fail to unparcel with
        // classes from this app.
        bundle.setClassLoader(SaveHistoryDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("saveHistoryState")) {
            // Accepts the type only if it is Parcelable or Serializable; otherwise it throws
            // UnsupportedOperationException naming the class.
            if (Parcelable.class.isAssignableFrom(SaveHistoryState.class) || Serializable.class.isAssignableFrom(SaveHistoryState.class)) {
                SaveHistoryState state = (SaveHistoryState) bundle.get("saveHistoryState");
                // A present but null value is rejected here with IllegalArgumentException.
                if (state != null) return new SaveHistoryDialogFragmentArgs(state);
                throw new IllegalArgumentException("Argument \"saveHistoryState\" is marked as non-null but was passed a null value.");
            } else {
                StringBuilder message = new StringBuilder();
                message.append(SaveHistoryState.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }
        }
        throw new IllegalArgumentException("Required argument \"saveHistoryState\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SaveHistoryDialogFragmentArgs)) {
            return false;
        }
        // Uses identity, not equals, so only args holding the same state instance compare equal.
        return this.saveHistoryState == ((SaveHistoryDialogFragmentArgs) object).saveHistoryState;
    }

    @Override
    public final int hashCode() {
        // A null state, possible only through the public constructor, makes this throw
        // NullPointerException.
        return this.saveHistoryState.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SaveHistoryDialogFragmentArgs(saveHistoryState=");
        stringBuilder.append(this.saveHistoryState);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
