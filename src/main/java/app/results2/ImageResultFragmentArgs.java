/*
 * Holds the one required navigation argument of the image result screen, an ImageResult, and
 * rebuilds it from a Bundle in fromBundle. Equality, hash code and string form all derive from
 * that single field.
 */
package app.results2;

import android.os.Bundle;
import android.os.Parcelable;

import com.aldevik.shared.models.ImageResult;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ImageResultFragmentArgs implements NavArgs {
    public final ImageResult imageResult;

    public ImageResultFragmentArgs(ImageResult imageResult) {
        this.imageResult = imageResult;
    }

    public static final ImageResultFragmentArgs fromBundle(Bundle bundle) {
        ImageResult imageResult;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader first so that the Parcelable or Serializable ImageResult stored
        // under "imageResult" can be unmarshalled into this app's class.
        bundle.setClassLoader(ImageResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("imageResult")) {
            // The type must be Parcelable or Serializable to be read from the Bundle; otherwise an
            // UnsupportedOperationException is thrown even when the key is present.
            if (Parcelable.class.isAssignableFrom(ImageResult.class) || Serializable.class.isAssignableFrom(ImageResult.class)) {
                imageResult = (ImageResult) bundle.get("imageResult");
                // A present key holding null is rejected the same way as a missing key, so
                // fromBundle never yields a null imageResult.
                if (imageResult == null) {
                    throw new IllegalArgumentException("Argument \"imageResult\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ImageResult.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"imageResult\" is missing and does not have an android:defaultValue");
        }
        return new ImageResultFragmentArgs(imageResult);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImageResultFragmentArgs) && Intrinsics.areEqual(this.imageResult, ((ImageResultFragmentArgs) obj).imageResult);
    }

    @Override
    public final int hashCode() {
        // Relies on imageResult being non-null, which fromBundle guarantees.
        return this.imageResult.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageResultFragmentArgs(imageResult=" + this.imageResult + ")";
    }
}
