/*
 * A plain no-argument callback that the search bar holds. ResultsFocusListener is one
 * implementation.
 */
package app.widget;

/**
 * A callback with no arguments; the search bar runs it when it gains focus.
 */
public interface Action {
    void run();
}
