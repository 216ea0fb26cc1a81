/*
 * SearchTextWatcher calls it after each edit with the bar's full text as a String.
 */
package widget;

/**
 * Told of every edit of the search bar's text.
 */
public interface SearchQueryChangeListener {
    void onQueryChange(String query);
}
