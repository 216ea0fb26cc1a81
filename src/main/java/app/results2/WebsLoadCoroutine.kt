package app.results2

import com.aldevik.shared.models.Webs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebsLoadCoroutine(val webs: Webs, val tabFragment: ResultsTabFragment):suspend()->Unit {
    override suspend fun invoke() {
        // Runs the open action on the IO dispatcher so it never blocks the main thread.
        withContext(Dispatchers.IO) {
            OpenResultUrlAction(webs, tabFragment).invoke()
        }
    }
}
