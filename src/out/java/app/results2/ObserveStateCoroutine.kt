/*
 * Collects the view model's view actions and skips any for which takeIfNotHandledOrReturnNull
 * gives null. Each remaining action maps to one fragment call.
 */
package app.results2

private suspend fun ResultsTabFragment.observeViewActions() {
    viewModel.viewActions.collect { action -> action.takeIfNotHandledOrReturnNull()?.run {
        when (this) {
            is Scroll.ToTop -> scrollToTop(allResultsPosition)
            is Snackbar.Show -> showResultSaved()
            is BottomSheet.OpenPurchaseScreen -> openPurchaseScreen()
            is NavStep.UpToPrevious -> safeNavigateUp()
        }
    } }
}
