package widget;

/**
 * Set on a search bar whose submitted text starts a search; SearchBarView.submitQuery does the work.
 */
public interface SearchSubmitListener {
}
