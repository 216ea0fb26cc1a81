/*
 * Runs LoadStateCoroutine for this fragment only while its lifecycle is at least STARTED.
 */
package app.results2

import androidx.lifecycle.whenStarted

private suspend fun ResultsTabFragment.launchState() {
    whenStarted { LoadStateCoroutine(this@launchState).invoke() }
}
