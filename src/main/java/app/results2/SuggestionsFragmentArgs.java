/*
 * Unpacks the required, non-null string "searchQuery" from a navigation Bundle into a value object
 * that is compared and hashed by that string alone.
 */
package app.results2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionsFragmentArgs implements NavArgs {

    public final String searchQuery;

    public SuggestionsFragmentArgs(String str) {
        this.searchQuery = str;
    }

    public static final SuggestionsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SuggestionsFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, each with its own
        // message.
        if (!bundle.containsKey("searchQuery")) {
            throw new IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue");
        }
        // getString also returns null when the stored value is not a String, so such a value is
        // rejected as null.
        String string = bundle.getString("searchQuery");
        if (string != null) {
            return new SuggestionsFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionsFragmentArgs)) {
            return false;
        }
        SuggestionsFragmentArgs suggestionsFragmentArgs = (SuggestionsFragmentArgs) obj;
        return Intrinsics.areEqual(this.searchQuery, suggestionsFragmentArgs.searchQuery);
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null string, which fromBundle ensures but the constructor does not check.
        return this.searchQuery.hashCode();
    }

    @Override
    public final String toString() {
        return "SuggestionsFragmentArgs(searchQuery=" + this.searchQuery + ")";
    }
}
