/*
 * Builds a lookup from FeedbackState ordinals to fixed case numbers, GOOD 1, BAD 2, ERROR 3 and
 * NONE 4, so a switch can use these numbers whatever the enum's declaration order is. Ordinals not
 * listed here read 0.
 */
package app.results2;

import com.aldevik.shared.state.FeedbackState;

// Switch table over FeedbackState ordinals
public abstract class FeedbackStateMap {
    public static final int[] $SwitchMap$com$yep$shared$state$FeedbackState;

    static {
        int[] ordinals = new int[FeedbackState.values().length];
        // Catching NoSuchFieldError lets a constant that is absent from the enum at runtime leave
        // its slot at 0 instead of failing class initialization.
        try {
            ordinals[FeedbackState.GOOD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FeedbackState.BAD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FeedbackState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FeedbackState.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$yep$shared$state$FeedbackState = ordinals;
    }
}
