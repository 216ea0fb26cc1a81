/*
 * Forwards toolbar menu clicks from a results fragment to its hosting activity's options-item
 * handling, so the activity handles them as if they came from its own menu.
 */
package app.results2;

import android.view.MenuItem;

import com.aldevik.view.fragments.ResultsFragment;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

public final class ResultsMenuItemClickListener implements OnMenuItemClickListener {
    public final ResultsFragment fragment;

    public ResultsMenuItemClickListener(ResultsFragment resultsFragment) {
        this.fragment = resultsFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // requireActivity throws IllegalStateException if the fragment is detached. The returned
        // boolean tells the toolbar whether the click was consumed.
        return this.fragment.requireActivity().onOptionsItemSelected(menuItem);
    }
}
