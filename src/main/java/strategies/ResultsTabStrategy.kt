/*
 * Supplies each tab's title to TabLayoutMediator by position.
 */
package strategies

import com.aldevik.search.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Titles the results tabs in ResultsTabState order: All, Images, News. */
class ResultsTabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position indexes the array directly, so 0 gives All and 2 gives News. The mediator must
        // ask for no more than three positions, or the index throws.
        tab.setText(intArrayOf(R.string.results_tab_all, R.string.results_tab_images, R.string.results_tab_news)[position])
    }
}
