/*
 * Supplies a ViewPager2 with one ResultsTabFragment page per results tab, each built from the
 * parent screen's search query with a type set for that tab.
 */
package app.results2;

import androidx.lifecycle.Lifecycle;

import com.aldevik.shared.state.ResultsTabState;
import com.aldevik.view.fragments.ResultsFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.aldevik.shared.models.SearchQuery;

public final class ResultsPagerAdapter extends FragmentStateAdapter {

    public final ResultsFragment fragment;

    public ResultsPagerAdapter(ResultsFragment resultsFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragment = resultsFragment;
    }

    @Override
    public final int getItemCount() {

        // The page count follows the ResultsTabState entries, but createFragment picks types from
        // a three-element array, so the two must stay in step.
        return ResultsTabState.getEntries().size();
    }

    /** The page of a tab searches the screen's query with the tab's type: web, images or news. */
    @Override
    public final Fragment createFragment(int position) {
        SearchQuery query = ResultsFragmentArgs.fromBundle(fragment.requireArguments()).searchQuery;
        SearchQuery.Type[] types = {SearchQuery.Type.WEB, SearchQuery.Type.IMAGES, SearchQuery.Type.NEWS};
        Bundle args = new Bundle();
        // Only the type changes and the query text and source are kept, so position 1 gives the
        // same text with type IMAGES, stored under "search_query".
        args.putParcelable("search_query", query.copy(query.getQuery(), types[position], query.getSource()));
        ResultsTabFragment page = new ResultsTabFragment();
        page.setArguments(args);
        return page;
    }
}
