/*
 * Keeps the safe-search redirect's click listener bound to the latest safe-search state for as
 * long as this coroutine runs.
 */
package app.results2

import com.aldevik.view.fragments.ResultsFragment
import kotlinx.coroutines.flow.collectLatest

class SafeSearchCollectCoroutine(val fragment: ResultsFragment):suspend() -> Unit{
    /**
     * binding must be set whenever a value arrives, because !! throws NullPointerException when it
     * is null.
     */
    override suspend fun invoke() {
        // collectLatest cancels handling of an older safe-search value as soon as a newer one arrives.
        fragment.getTabViewModel().safeSearchState.collectLatest { safeSearchState ->
            // Replaces any earlier listener, so a click acts on the most recent state.
            fragment.binding!!.safeSearchRedirect.setOnClickListener(DispatchingClickListener(safeSearchState, 0, fragment))
        }
    }

}
