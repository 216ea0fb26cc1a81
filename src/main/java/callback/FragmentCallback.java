/*
 * One class serves two listener roles, and kind tells them apart. Neither method reads kind. Each
 * casts target to the type its role needs, so the target passed in must match the interface the
 * object is registered as.
 */
package callback;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function2;

/**
 * Kind 1 hands a fragment result to the function it holds; kind 4 forwards a toolbar menu click to
 * the hosting activity.
 */
public final class FragmentCallback implements FragmentResultListener, Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes the request key and bundle straight to the held two-argument function. The target
     * must be a Function2 here, or the cast throws.
     */
    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        ((Function2) this.target).invoke(requestKey, result);
    }

    /**
     * Returns the activity's onOptionsItemSelected result, so the toolbar sees the click as
     * handled only when the activity handled it. requireActivity throws once the fragment is
     * detached.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return ((Fragment) this.target).requireActivity().onOptionsItemSelected(item);
    }
}
