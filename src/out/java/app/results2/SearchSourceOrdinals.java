/*
 * Builds a table, once when the class loads, that maps SearchQuery.Source ordinals to case numbers
 * 1 to 4 for USER_INPUT, USE_SUGGESTION, SUBMIT_SUGGESTION and SUBMIT_NO_CORRECTION.
 */
package app.results2;

import com.aldevik.shared.models.SearchQuery;

// Maps each query source to its case index for switch statements.
public abstract class SearchSourceOrdinals {
    public static final int[] $SwitchMap$com$yep$shared$models$SearchQuery$Source;

    static {
        // The array is sized to the whole enum, so any source not listed keeps 0, and each guarded
        // store lets the table load even if one listed constant is absent.
        int[] is = new int[SearchQuery.Source.values().length];
        try {
            is[SearchQuery.Source.USER_INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchQuery.Source.USE_SUGGESTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchQuery.Source.SUBMIT_SUGGESTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchQuery.Source.SUBMIT_NO_CORRECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$yep$shared$models$SearchQuery$Source = is;
    }
}
