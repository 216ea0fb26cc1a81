/*
 * Builds a table, once when the class loads, that maps ResultsTabState ordinals to case numbers 1
 * to 3 for ALL, IMAGE and NEWS.
 */
package app.results2;

import com.aldevik.shared.state.ResultsTabState;

// Maps each results tab to its case index for switch statements.
public abstract class ResultsTabStateOrdinals {
    public static final int[] $SwitchMap$com$yep$shared$state$ResultsTabState;

    static {
        int[] is = new int[ResultsTabState.values().length];
        // Each store has its own try, so a missing enum constant leaves its slot at 0 instead of
        // failing class loading.
        try {
            is[ResultsTabState.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultsTabState.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultsTabState.NEWS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$yep$shared$state$ResultsTabState = is;
    }
}
