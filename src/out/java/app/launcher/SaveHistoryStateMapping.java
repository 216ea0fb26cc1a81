/*
 * Builds a table from SaveHistoryState ordinals to switch case numbers: ALL is 1, OFF 2, MONTH 3.
 * Each store is guarded by a NoSuchFieldError catch, so a missing constant leaves its slot 0
 * instead of failing class setup.
 */
package app.launcher;

import com.aldevik.shared.state.SaveHistoryState;

// Ordinal lookup table used by switches over SaveHistoryState.
public abstract class SaveHistoryStateMapping {
    public static final int[] $SwitchMap$com$yep$shared$state$SaveHistoryState;

    static {
        // Sized by values(), so every ordinal has a slot; any constant not listed below stays 0.
        int[] mapping = new int[SaveHistoryState.values().length];
        try {
            mapping[SaveHistoryState.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SaveHistoryState.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SaveHistoryState.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$yep$shared$state$SaveHistoryState = mapping;
    }
}
