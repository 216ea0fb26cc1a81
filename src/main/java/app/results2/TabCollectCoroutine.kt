/*
 * Shows or hides the safe-search divider and the redirect as the selected results tab changes.
 */
package app.results2

import android.view.View
import com.aldevik.shared.state.ResultsTabState
import com.aldevik.view.fragments.ResultsFragment

class TabCollectCoroutine(val fragment: ResultsFragment):suspend() -> Unit{
    override suspend fun invoke() {
        // Suspends for as long as results state is collected, so the launching scope decides when
        // observation stops.
        fragment.getTabViewModel().resultsState.collect { tab ->
            // The safe-search redirect shows above the images only.
            val visibility = if (tab == ResultsTabState.IMAGE) View.VISIBLE else View.GONE
            // Both views always share one visibility. A tab that arrives while binding is null
            // changes nothing, and collection goes on.
            fragment.binding?.apply { safeSearchDivider.visibility = visibility; safeSearchRedirect.visibility = visibility }
        }
    }
}
