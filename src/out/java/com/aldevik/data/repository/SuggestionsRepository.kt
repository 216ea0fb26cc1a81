/*
 * Supplies search suggestions from two sources: text completions from the search API, and up to
 * two installed launchable apps whose label contains the query.
 */
package com.aldevik.data.repository

import android.content.Intent
import android.content.pm.PackageManager
import api.SearchApi
import com.aldevik.data.models.SuggestionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class SuggestionsRepository(
    private val searchApi: SearchApi,
    private val packageManager: PackageManager
) {

    suspend fun fetchSuggestions(query: String?): List<String>? {
        // A null or blank query returns null, not an empty list, and makes no API call.
        if (query.isNullOrBlank()) return null

        val locale = Locale.getDefault()
        return searchApi.fetchSuggestions(query, locale.language, locale.country)
    }

    suspend fun getAppSuggestions(query: String): List<SuggestionItem.AppSuggestion> {
        val mainIntent = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)

        // The package manager calls run on the IO dispatcher. Matching is case-insensitive, and
        // only the first two matches in query order are kept; for example, the query "CAL" matches
        // the label "Calendar".
        return withContext(Dispatchers.IO) {
            packageManager.queryIntentActivities(mainIntent, PackageManager.GET_META_DATA)
                .map {
                    // Each launcher activity maps to its package's ApplicationInfo, fetched with
                    // no flags.
                    SuggestionItem.AppSuggestion(
                        packageManager.getApplicationInfo(
                            it.activityInfo.packageName, 0
                        )
                    )
                }
                .filter { item ->
                    packageManager.getApplicationLabel(item.app)
                        .toString().lowercase().contains(query.lowercase())
                }
                .take(2)
        }
    }

}
