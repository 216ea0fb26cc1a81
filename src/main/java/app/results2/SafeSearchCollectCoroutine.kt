package app.results2

import com.aldevik.view.fragments.ResultsFragment
import kotlinx.coroutines.flow.collectLatest

class LoadingCollectCoroutine(val fragment: ResultsFragment):suspend() -> Unit{
    override suspend fun invoke() {
        val loadingState = fragment.getTabViewModel().loadingState
        // collectLatest cancels handling of an older loading value as soon as a newer one arrives.
        loadingState.collectLatest { safeSearchState ->
            // Replaces any earlier listener, so a click acts on the most recent state.
            fragment.binding!!.safeSearchRedirect.setOnClickListener(DispatchingClickListener(safeSearchState, 0, fragment))
        }
    }

}
