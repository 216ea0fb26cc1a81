package app.results2

import android.net.Uri
import com.aldevik.shared.models.Webs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebsLoadCoroutine(val webs: Webs, val tabFragment: ResultsTabFragment):suspend()->Unit {
    override suspend fun invoke() {
        val uriLauncher = tabFragment.lazyCallbacks.value
        // Runs the open action on the IO dispatcher so it never blocks the main thread.
        withContext(Dispatchers.IO) {
            // Opens the first web result's URL through the custom tab session, if there is one.
            // With an empty result list or a null URL, nothing is opened.
            val url = webs.results.firstOrNull()?.url ?: return@withContext
            uriLauncher.session?.mayLaunchUrl(Uri.parse(url), null, null)
        }
    }
}
