package app.results2

import com.aldevik.view.fragments.ResultsFragment

suspend fun collectResults(fragment: ResultsFragment) {
    // Same lifecycle wrapper as suggestions, with ResultsStartContinuation as the body.
    lifecycle(fragment, ResultsStartContinuation(fragment))
}
