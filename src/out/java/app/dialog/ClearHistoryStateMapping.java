/*
 * Maps each ClearHistoryState ordinal to a case number for switch statements: MINUTES_15 gives 1,
 * DAY gives 2 and ALL gives 3. Any other constant keeps 0.
 */
package app.dialog;

import com.aldevik.shared.state.ClearHistoryState;

public abstract class ClearHistoryStateMapping {
    public static final int[] $SwitchMap$com$yep$shared$state$ClearHistoryState;

    static {
        int[] mapping = new int[ClearHistoryState.values().length];
        // Each entry is guarded, so a constant missing at run time is skipped instead of breaking
        // class initialization.
        try {
            mapping[ClearHistoryState.MINUTES_15.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ClearHistoryState.DAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ClearHistoryState.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$yep$shared$state$ClearHistoryState = mapping;
    }
}
