/*
 * Builds a lookup from ResultsTabState ordinals to fixed case numbers, ALL 1, IMAGE 2 and NEWS 3,
 * for switching on the tab state. Any other constant maps to 0.
 */
package app.results2;

import com.aldevik.shared.state.ResultsTabState;

// Switch table over ResultsTabState ordinals
public abstract class ResultsTabStateMap {
    public static final int[] $SwitchMap$com$yep$shared$state$ResultsTabState;

    static {
        // Sized to the enum's constant count, so every ordinal is a valid index even for constants
        // not given a case number.
        int[] ordinals = new int[ResultsTabState.values().length];
        try {
            ordinals[ResultsTabState.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ResultsTabState.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ResultsTabState.NEWS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$yep$shared$state$ResultsTabState = ordinals;
    }
}
