package app.results2

import com.aldevik.view.fragments.ResultsFragment
import kotlinx.coroutines.flow.collectLatest

class LoadingCollectCoroutine(val fragment: ResultsFragment):suspend() -> Unit{
    override suspend fun invoke() {
        val loadingState = fragment.tabViewModel.loadingState
        // collectLatest cancels handling of an older loading value as soon as a newer one arrives.
        loadingState.collectLatest(SafeSearchContinuation(fragment))
    }

}
