/*
 * Reordering the entries changes which mode each existing layout attribute value selects.
 */
package widget;

/**
 * DISPLAY: close icon that clears the text, back button shown. SEARCH: search icon, no back button.
 * The order matches the SearchBarView mode attribute's values.
 */
public enum SearchBarMode {
    DISPLAY,
    SEARCH
}
