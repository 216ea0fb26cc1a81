/*
 * Moves the results screen to another tab when a section's more button is clicked. It selects the
 * tab in the fragment's TabLayout whose position equals the target ResultsTabState's ordinal.
 */
package app.results;

import android.view.View;

import app.databinding.ResultsBindingBase;
import app.results2.ResultsMenuItemClickListener;

import com.google.android.material.tabs.TabLayout;
import com.aldevik.shared.state.ResultsTabState;
import com.aldevik.view.fragments.ResultsFragment;

/**
 * Click handler for a section's "more" button. Kind 0 switches the results screen to the IMAGE tab
 * through featuredImagesListener. Every other kind switches to the NEWS tab through featuredNewsListener.
 * A null listener makes the click do nothing.
 */
public final class ResultsTabClickListener implements View.OnClickListener {

    public final int kind;
    public final AllResultsAdapter resultsAdapter;

    public ResultsTabClickListener(AllResultsAdapter adapter, int kind) {
        this.kind = kind;
        this.resultsAdapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AllResultsAdapter adapter = this.resultsAdapter;

        switch (this.kind) {
            case 0: {
                ResultsMenuItemClickListener listener = adapter.featuredImagesListener;
                if (listener != null) {
                    // listener.fragment must already have its binding, because the binding is read
                    // without a null check.
                    ResultsFragment resultFragment = listener.fragment;
                    ResultsTabState state = ResultsTabState.IMAGE;
                    ResultsBindingBase binding = resultFragment.binding;
                    // The tab index is the enum ordinal, so the tab order in the layout must match
                    // ResultsTabState's declaration order. If no tab sits at that index, getTabAt
                    // returns null and nothing happens.
                    TabLayout.Tab tab = binding.tabs.getTabAt(state.ordinal());
                    if (tab != null) {
                        // A tab found through getTabAt but with no parent layout is treated as an
                        // error and throws IllegalArgumentException.
                        TabLayout parent = tab.parent;
                        if (parent == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        // Passing true moves the indicator along with the selection.
                        parent.selectTab(tab, true);
                    }
                }
                return;
            }
            default: {
                // Kind 1, which the news section passes, and any other non-zero kind take this
                // branch.
                ResultsMenuItemClickListener listener = adapter.featuredNewsListener;
                if (listener != null) {
                    ResultsFragment resultFragment = listener.fragment;
                    ResultsTabState state = ResultsTabState.NEWS;
                    ResultsBindingBase binding = resultFragment.binding;
                    TabLayout.Tab tab = binding.tabs.getTabAt(state.ordinal());
                    if (tab != null) {
                        TabLayout parent = tab.parent;
                        if (parent == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        parent.selectTab(tab, true);
                    }
                }
                return;
            }
        }
    }
}
