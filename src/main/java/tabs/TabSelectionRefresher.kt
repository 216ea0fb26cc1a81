/*
 * A tab listener that maps the selected position to a ResultsTabState. It records the state both
 * in the shared companion field and in the view model.
 */
package tabs

import com.aldevik.shared.state.ResultsTabState
import com.aldevik.view.fragments.ResultsFragment
import com.google.android.material.tabs.TabLayout

/** Remembers the selected tab as the last searched one and tells the screen's view model. */
class TabSelectionRefresher(private val fragment: ResultsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Position is used as an ordinal, so the tab order must match the enum order. For example,
        // position 1 gives IMAGE.
        val state = ResultsTabState.entries[tab.position]
        ResultsTabState.lastSearchedTab = state
        fragment.getTabViewModel().selectTab(state)
    }

    /**
     * Unselect and reselect are ignored, so tapping the current tab again updates nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
