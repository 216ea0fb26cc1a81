/*
 * Reads, writes and prunes search history through the DAO of the given HistoryDatabase, for both
 * typed text and launched apps. Writes depend on the save-history preference. Reads return flows
 * that HistoryMapFlow and AppHistoryMapFlow turn into SuggestionItem lists. Time-based deletes use
 * a cutoff of now minus the given duration and apply it to the text and app tables alike.
 */
package com.aldevik.data.repository

import android.content.Intent
import android.content.pm.PackageManager

import com.aldevik.data.database.AppHistory
import com.aldevik.data.database.History
import com.aldevik.data.database.HistoryDatabase
import com.aldevik.data.models.SuggestionItem

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.time.Duration.Companion.days

import kotlinx.coroutines.flow.Flow

import v3.SaveHistory

class HistoryRepository(
    private val searchHistoryDatabase: HistoryDatabase,
    private val packageManager: PackageManager,
    private val preferencesRepository: PreferencesRepository
) {
    private val searchDao = searchHistoryDatabase.getHistoryDao()
    /**
     * The same single backslash prefixes special characters in escapeQueryString and is passed as
     * the escape argument to getHistorySuggestions, so the two must stay in step.
     */
    private val escapeChar: String = "\\"

    suspend fun deleteHistory(query: String, trailingDot: String?) {
        // A null or blank trailingDot selects the text table. Any other value is handed to
        // deleteAppHistory instead of the query.
        if (trailingDot.isNullOrBlank()) {
            // text search
            searchDao.deleteHistory(query)
        } else {
            // app search
            searchDao.deleteAppHistory(trailingDot)
        }
    }

    suspend fun clearSearchHistory() {
        // Rows are pruned only for the ONE_MONTH setting; 30 days is 2,592,000,000 ms, so the
        // cutoff is now minus that.
        if (preferencesRepository.getSaveHistoryPref() == SaveHistory.ONE_MONTH) {
            val duration = 30.days
            deleteHistoryUntil(duration.inWholeMilliseconds)
        }
    }

    private suspend fun deleteHistoryUntil(duration: Long) {
        // With duration 3,600,000 at time T, the cutoff is T − 3,600,000. deleteHistoryFrom below
        // computes the same cutoff but calls the From DAO methods.
        val deleteUntil = System.currentTimeMillis() - duration
        searchDao.deleteHistoryUntil(deleteUntil)
        searchDao.deleteAppHistoryUntil(deleteUntil)
    }

    suspend fun deleteHistoryFrom(duration: Long) {
        val deleteUntil = System.currentTimeMillis() - duration
        searchDao.deleteHistoryFrom(deleteUntil)
        searchDao.deleteAppHistoryFrom(deleteUntil)
    }

    fun getAppHistory(): Flow<List<SuggestionItem>> {

        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The app map is a snapshot taken at call time. associateBy keeps the last entry when one
        // package has several launcher activities.
        val homeScreenApps = packageManager.queryIntentActivities(mainIntent, PackageManager.GET_META_DATA)
            .map {
                packageManager.getApplicationInfo(it.activityInfo.packageName, 0)
            }.associateBy { it.packageName }

        return  AppHistoryMapFlow(searchDao.getAppHistory(), homeScreenApps)
    }

    fun getHistory(query: String?): Flow<List<SuggestionItem>> {
        return HistoryMapFlow(
            if (query.isNullOrBlank()) {
                searchDao.getAllHistory()
            } else {
                searchDao.getHistorySuggestions(escapeQueryString(query), escapeChar)
            }
        )
    }


    suspend fun saveHistory(query: SuggestionItem) {
        val preference = preferencesRepository.getSaveHistoryPref()
        // With saving off, nothing is written for any suggestion type.
        if (preference == SaveHistory.OFF) return

        when (query) {
            is SuggestionItem.TextSuggestion -> {
                if (query.text.isBlank()) return
                searchDao.insertHistory(History(query.text, System.currentTimeMillis()))
            }

            is SuggestionItem.AppSuggestion -> {
                searchDao.insertAppHistory(AppHistory(query.app.packageName!!, System.currentTimeMillis()))
            }

            is SuggestionItem.HistorySuggestion -> {
                // Picking an existing history entry stores it again with the current time.
                searchDao.insertHistory(History(query.history, System.currentTimeMillis()))
            }
        }
    }

    private fun escapeQueryString(query: String): String {
        // Matches %, _ or a backslash. quoteReplacement keeps the backslash literal in the
        // replacement. For example, 50%_a becomes 50\%\_a.
        val escapePattern = Pattern.compile("([%_\\\\])")
        return escapePattern
            .matcher(query)
            .replaceAll(Matcher.quoteReplacement(escapeChar) + "$1")
    }
}
