package app.results;

/**
 * Adds nothing to its base. Each results adapter creates its own instance.
 */
public final class ResultViewPool extends s1.v_2 {
}
