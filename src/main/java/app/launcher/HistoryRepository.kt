/*
 * Keeps the launcher's typed-text and app-launch history in a database DAO and exposes it as flows
 * of suggestions. Construction launches two jobs in the supplied scope, each handed this
 * repository, so they can use its DAO and setting flow. Text queries are matched through an
 * escaped LIKE pattern. Every save first checks the current save-history setting.
 */
package app.launcher

import com.aldevik.shared.database.HistoryDb
import com.aldevik.shared.models.SuggestionItem
import com.aldevik.shared.models.commons.getAppUniqueName
import com.aldevik.shared.state.SaveHistoryState
import history.AppHistoryEntity
import history.HistoryEntity
import java.time.Clock
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinInstant
import app.suggestions.SuggestionStore

class HistoryRepository(
  db: HistoryDb,
  settings: SettingsSources,
  scope: CoroutineScope,
  val appStore: SuggestionStore
) {

  val historyDao = db.historyDao()

  private val escapeChar = "\\"

  /** Flow of the history saving setting. */
  val saveHistoryState = settings.saveHistoryFlow

  /**
   * Property initializers above run before this block, so the launched jobs already see historyDao
   * and saveHistoryState.
   */
  init {
    scope.launch(block = HistoryRetentionJob(this))

    scope.launch(block = InstalledAppsLoader(this))
  }

  suspend fun deleteHistoryNewerThan(duration: Long) {
    // The cutoff is the current UTC epoch milliseconds minus the given span. For example, now
    // 10_000 and duration 3_000 give 7_000. Both text and app history are cleared against that
    // one cutoff.
    val newerThan = Clock.systemUTC().instant().toKotlinInstant().toEpochMilliseconds() - duration
    historyDao.deleteNewerThanHistory(newerThan)
    historyDao.deleteNewerThanAppHistory(newerThan)
  }

  suspend fun deleteHistoryOlderThan(duration: Long) {
    val olderThan = Clock.systemUTC().instant().toKotlinInstant().toEpochMilliseconds() - duration
    historyDao.deleteOlderThanHistory(olderThan)
    historyDao.deleteOlderThanAppHistory(olderThan)
  }

  fun observeAppHistory() = SourceFlowMapper(historyDao.observeAllAppHistory(), this, 0)

  /**
   * A null or blank query returns all text history. Otherwise, for example, 50%_off is sent as
   * 50\%\_off, with the backslash named as the escape character. Each result row is wrapped as a
   * HistorySuggestion of its history text.
   */
  fun flowFor(query: String?) = when {
    query.isNullOrBlank() -> historyDao.observeAll()

    else -> {
      // Escape the LIKE wildcards and the escape character so the query matches them literally
      val escapedQuery = Pattern
        .compile("([%_\\\\])")
        .matcher(query)
        .replaceAll(Matcher.quoteReplacement(escapeChar) + "$1")

      historyDao.query(escapedQuery, escapeChar)
    }
  }.map { entries -> entries.map { SuggestionItem.HistorySuggestion(it.history) } }

  /**
   * Save user [suggestion] to the history repository.
   * */
  suspend fun saveSuggestion(suggestion: SuggestionItem) {
    // Only the setting's current value is read, and with OFF nothing of any kind is written.
    if (SaveHistoryState.OFF == saveHistoryState.first()) return

    when (suggestion) {
      is SuggestionItem.TextSuggestion -> {
        // Blank typed text is dropped, while an already stored history suggestion is saved again
        // without that check.
        if (suggestion.text.isNotBlank()) {
          historyDao.saveToHistory(HistoryEntity(suggestion.text))
        }
      }

      is SuggestionItem.AppSuggestion -> {
        val app = getAppUniqueName(suggestion.app)
        // The launch is stamped with the same UTC epoch-millisecond clock used for the deletion
        // cutoffs above.
        val timestamp = Clock.systemUTC().instant().toKotlinInstant().toEpochMilliseconds()
        historyDao.saveToAppHistory(AppHistoryEntity(timestamp, app))
      }

      is SuggestionItem.HistorySuggestion -> {
        historyDao.saveToHistory(HistoryEntity(suggestion.history))
      }
    }
  }
}
