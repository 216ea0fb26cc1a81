package app.results2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.aldevik.view.fragments.ResultsFragment
import kotlinx.coroutines.launch

suspend fun collectResults(fragment: ResultsFragment) {
    // Same lifecycle wrapper as suggestions, with the tab and safe-search collectors as the body.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Separate launches keep the two collectors independent.
        launch { TabCollectCoroutine(fragment).invoke() }
        launch { SafeSearchCollectCoroutine(fragment).invoke() }
    }
}
