/*
 * Collects the suggestions delegate's state flow inside the lifecycle block, feeding each value to
 * SuggestionsStateCollector.
 */
package app.results2

import com.aldevik.view.fragments.SuggestionsFragment

suspend fun launchSuggestions(fragment: SuggestionsFragment) {
    lifecycle(fragment) {
        fragment.suggestionsDelegate.value.state.collect(SuggestionsStateCollector(fragment))
    }
}
