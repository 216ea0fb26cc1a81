/*
 * A shared focus listener that casts owner according to kind, so the owner passed in must match
 * the kind. Kinds other than 2 and 3 do nothing.
 */
package focus;

import android.view.View;

import com.aldevik.view.customviews.SearchBarView;
import com.aldevik.view.fragments.settings.LocationSettingsFragment;

import app.widget.Action;

/**
 * A view's focus change, handled by kind. Kind 2: the search bar runs its focus listener when
 * it gains focus. Kind 3: the location search field hides the location
 * rows while it has focus and shows them again when it loses it.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;

    public FocusChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 2:
                // The listener is read at each focus change instead of being captured, so one set
                // or cleared later on the bar takes effect. A null listener is skipped.
                Action listener = ((SearchBarView) this.owner).onFocusListener;
                if (hasFocus && listener != null) {
                    listener.run();
                }
                break;
            case 3:
                // Unlike kind 2, this runs on both gaining and losing focus and passes hasFocus
                // through, so the rows follow every change.
                LocationSettingsFragment.updateUi((LocationSettingsFragment) this.owner, false, hasFocus, 1);
                break;
        }
    }
}
