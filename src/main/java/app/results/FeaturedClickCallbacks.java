/*
 * Carries the all-results adapter, which featured image and news adapters keep as their item
 * listeners.
 */
package app.results;

public final class FeaturedClickCallbacks {

    public final AllResultsAdapter resultsAdapter;

    public FeaturedClickCallbacks(AllResultsAdapter resultsAdapter) {
        this.resultsAdapter = resultsAdapter;
    }
}
