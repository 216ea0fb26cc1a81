package app.results2

import com.aldevik.view.fragments.ResultsFragment

class StateCollectCoroutine(val fragment: ResultsFragment):suspend() -> Unit{
    override suspend fun invoke() {
        val flowD = fragment.tabViewModel.resultsState
        // Suspends for as long as results state is collected, so the launching scope decides when
        // observation stops.
        flowD.collect(v0.i_2(3, fragment))
    }
}
