/*
 * Suspends while collecting the tab view model's searchState, passing each value to a
 * SearchStateObserver for this fragment.
 */
package app.results2

suspend fun ResultsTabFragment.collectSearchState() {
    tabViewModel.searchState.collect(SearchStateObserver(this))
}
