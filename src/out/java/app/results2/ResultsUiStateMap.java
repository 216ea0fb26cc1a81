/*
 * Builds a lookup from ResultsUiState ordinals to fixed case numbers, RECREATED 1, REFRESHED 2,
 * PAGINATED 3 and INITIAL 4, for switching on the UI state. Any other constant maps to 0.
 */
package app.results2;

import com.aldevik.shared.state.ResultsUiState;

// Switch table over ResultsUiState ordinals
public abstract class ResultsUiStateMap {
    public static final int[] $SwitchMap$com$yep$shared$state$ResultsUiState;

    static {
        // One slot per enum constant. Each mapping below is guarded separately, so a constant
        // absent at runtime does not stop the others being filled.
        int[] ordinals = new int[ResultsUiState.values().length];
        try {
            ordinals[ResultsUiState.RECREATED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ResultsUiState.REFRESHED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ResultsUiState.PAGINATED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ResultsUiState.INITIAL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$yep$shared$state$ResultsUiState = ordinals;
    }
}
