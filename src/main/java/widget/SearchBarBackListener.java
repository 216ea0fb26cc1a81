package widget;

/**
 * Set on a search bar whose back button leaves its screen; SearchBarClickListener does the work.
 */
public interface SearchBarBackListener {
}
