/*
 * Abstract ConstraintLayout base also typed as s_2; its one constructor is protected and passes
 * Context and AttributeSet unchanged to ConstraintLayout.
 */
package layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import l0.s_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements s_2 {
    /**
     * Always 0, assigned once in the static initializer below.
     */
    public static final int DEFAULT_STATE;

    static {
        // Assigned here rather than inline, so it is not a compile-time constant and is not
        // inlined into other classes.
        DEFAULT_STATE = 0;
    }

    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
