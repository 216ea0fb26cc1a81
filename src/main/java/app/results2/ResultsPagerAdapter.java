package app.results2;

import androidx.lifecycle.r_2;

import com.aldevik.shared.state.ResultsTabState;
import com.aldevik.view.fragments.ResultsFragment;

import pager.PagerFragmentAdapter;
import screens.FragmentController;

public final class ResultsPagerAdapter extends PagerFragmentAdapter {

    public final ResultsFragment fragment;

    public ResultsPagerAdapter(ResultsFragment resultsFragment, FragmentController fragmentController, r_2 lifecycle) {
        super(fragmentController, lifecycle);
        this.fragment = resultsFragment;
    }

    @Override
    public final int getItemCount() {

        // One page per ResultsTabState entry, so adding or removing a tab state changes the page
        // count.
        return ResultsTabState.getEntries().size();
    }
}
