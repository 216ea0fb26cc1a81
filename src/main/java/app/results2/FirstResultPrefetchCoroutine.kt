/*
 * Hints to the custom tab session that the first web result may be opened next, so its page can
 * start loading early.
 */
package app.results2

import android.net.Uri
import com.aldevik.shared.models.Webs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstResultPrefetchCoroutine(val webs: Webs, val tabFragment: ResultsTabFragment):suspend()->Unit {
    override suspend fun invoke() {
        // Resolved on the caller's dispatcher, before the switch to IO.
        val uriLauncher = tabFragment.uriLauncher.value
        // Runs the prefetch hint on the IO dispatcher so it never blocks the main thread.
        withContext(Dispatchers.IO) {
            // Tells the custom tab session, if there is one, that the first web result's URL may
            // be launched. With an empty result list or a null URL, nothing is passed on.
            val url = webs.results.firstOrNull()?.url ?: return@withContext
            // Extras and other likely URLs are passed as null, so only this one URL is hinted.
            uriLauncher.session?.mayLaunchUrl(Uri.parse(url), null, null)
        }
    }
}
