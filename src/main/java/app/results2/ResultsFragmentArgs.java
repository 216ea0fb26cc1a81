/*
 * Reads a required, non-null SearchQuery from a navigation argument Bundle under the key
 * "searchQuery" and wraps it in an immutable value object whose equality and hash depend only on
 * that query.
 */
package app.results2;

import android.os.Bundle;
import android.os.Parcelable;

import com.aldevik.shared.models.SearchQuery;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class ResultsFragmentArgs implements NavArgs {
    public final SearchQuery searchQuery;

    public ResultsFragmentArgs(SearchQuery searchQuery) {
        this.searchQuery = searchQuery;
    }

    /**
     * The order of checks matters. The class loader is set before reading so the stored query can
     * be unpacked. A missing key fails before the type check, and a null value is rejected last.
     * Each failure throws instead of falling back to a default.
     */
    public static final ResultsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ResultsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("searchQuery")) {

            throw new IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue");

        }
        if (!Parcelable.class.isAssignableFrom(SearchQuery.class) && !Serializable.class.isAssignableFrom(SearchQuery.class)) {
            throw new UnsupportedOperationException(SearchQuery.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));

        }
        SearchQuery searchQuery = (SearchQuery) bundle.get("searchQuery");
        if (searchQuery != null) {

            return new ResultsFragmentArgs(searchQuery);

        }
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchQuery, ((ResultsFragmentArgs) obj).searchQuery);
    }
    /**
     * Calls hashCode on the query directly, so it relies on the non-null query that fromBundle
     * ensures; the public constructor does not check for null.
     */
    @Override
    public final int hashCode() {
        return this.searchQuery.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultsFragmentArgs(searchQuery=" + this.searchQuery + ")";

    }
}
