/*
 * Serves launcher search from two sources: remote suggestions from SearchApi, sent with the
 * default language and the current location, and local matches against the installed-app map in
 * SuggestionStore. fetchSuggestions suspends until the location flow gives its first value, while
 * searchApps runs at once on the map the store holds at call time.
 */
package app.launcher

import android.content.pm.ApplicationInfo
import app.network.ApiClientFactory
import app.network.SearchApi
import app.suggestions.SuggestionStore
import com.aldevik.shared.models.SuggestionItem
import com.aldevik.shared.models.Suggestions
import com.aldevik.shared.models.commons.CommonLocale_androidKt.getDefaultLang
import java.util.Locale
import kotlinx.coroutines.flow.first

class AppSearchRepository(
    @JvmField val apiClient: ApiClientFactory,
    @JvmField val settings: SettingsSources,
    @JvmField val appStore: SuggestionStore,
) {

    suspend fun fetchSuggestions(key: String?): Suggestions? {
        // A null or whitespace-only key skips the network call and yields null.
        if (key == null || key.isBlank()) {
            return null
        }
        val language = getDefaultLang()
        val location = settings.locationFlow.first()
        return SearchApi.getSuggestions(apiClient, key, language, location.name)
    }

    fun searchApps(query: String): List<SuggestionItem.AppSuggestion> {
        val installedApps = appStore.installedApps
        val matches = LinkedHashMap<String, ApplicationInfo>()
        installedApps.forEach { (name, applicationInfo) ->
            val normalizedName = name.lowercase(Locale.ROOT)
            val normalizedQuery = query.lowercase(Locale.ROOT)
            // This is a plain substring test after lowercasing both sides with Locale.ROOT, so an
            // empty query matches every installed app.
            if (normalizedName.contains(normalizedQuery, ignoreCase = false)) {
                matches[name] = applicationInfo
            }
        }
        // Only the first two matches are returned, in the store's map order.
        return buildList(matches.size) {
            matches.entries.forEach { (_, applicationInfo) ->
                this@buildList.add(SuggestionItem.AppSuggestion(applicationInfo))
            }
        }.take(2)
    }
}
