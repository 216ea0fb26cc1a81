package app.results;

import android.view.View;

import app.databinding.ResultsBindingBase;
import app.results2.ResultsMenuItemClickListener;
import app.results2.ResultsTabFragment;

import com.google.android.material.tabs.TabLayout;
import com.aldevik.shared.state.ResultsTabState;
import com.aldevik.view.fragments.ResultsFragment;

import io.ktor.utils.io.b0_2;

import tabs.Tab;

/**
 * Click handler for a section's "more" button. Kind 0 switches the results screen to the IMAGE tab
 * through featuredImagesListener. Every other kind switches to the NEWS tab through newsListener.
 * A null listener makes the click do nothing.
 */
public final class ResultsTabClickListener implements View.OnClickListener {

    public final int kind;
    public final AllResultsAdapter fragment;

    public ResultsTabClickListener(AllResultsAdapter adapter, int index) {
        this.kind = index;
        this.fragment = adapter;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.kind;
        AllResultsAdapter adapter = this.fragment;

        switch (classId) {
            case 0: {
                b0_2.D("this$0", adapter);
                ResultsMenuItemClickListener listener = adapter.featuredImagesListener;
                if (listener != null) {
                    int tabDefaultIndex = ResultsTabFragment.DEFAULT_INDEX;
                    ResultsFragment resultFragment = listener.resultFragment;
                    b0_2.D("$resultFragment", resultFragment);
                    ResultsTabState state = ResultsTabState.IMAGE;
                    b0_2.D("tab", state);
                    ResultsBindingBase binding = resultFragment.binding;
                    b0_2.A(binding);
                    // The tab is chosen by the ResultsTabState ordinal, so reordering that enum
                    // changes which tab this reaches.
                    Tab tab = binding.tabLayout.g(state.ordinal());
                    if (tab != null) {
                        TabLayout parent = tab.parent;
                        // A missing tab is skipped silently, but a tab with no parent throws
                        // instead of being ignored.
                        if (parent == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        parent.j(tab, true);
                    }
                }
                return;
            }
            default: {
                int defaultIndex = RecentNewsViewHolder.DEFAULT_INDEX;
                b0_2.D("this$0", adapter);
                ResultsMenuItemClickListener listener = adapter.newsListener;
                if (listener != null) {
                    int tabDefaultIndex = ResultsTabFragment.DEFAULT_INDEX;
                    ResultsFragment resultFragment = listener.resultFragment;
                    b0_2.D("$resultFragment", resultFragment);
                    ResultsTabState state = ResultsTabState.NEWS;
                    b0_2.D("tab", state);
                    ResultsBindingBase binding = resultFragment.binding;
                    b0_2.A(binding);
                    // Same lookup as the IMAGE branch, using the NEWS ordinal.
                    Tab tab = binding.tabLayout.g(state.ordinal());
                    if (tab != null) {
                        TabLayout parent = tab.parent;
                        if (parent == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        parent.j(tab, true);
                    }
                }
                return;
            }
        }
    }
}
