/*
 * Supplies several object-building or action bodies through one Function2, with kind choosing the
 * branch. Kind 0 makes an IO coroutine scope, 1 reads a DataStore through a shared delegate, 2
 * builds the Room HistoryDb, and 3 makes a suggestion store. Any other kind shows a snackbar on
 * the fragment held in arg. Kinds 1 and 2 expect p1 to be a Koin Scope.
 */
package app.di

import androidx.room.Room
import app.suggestions.AndroidSuggestionStore
import app.ui.SnackbarMaker
import androidx.sqlite.driver.AndroidSQLiteDriver
import app.inject.DataStoreDelegates
import com.aldevik.search.R
import com.aldevik.shared.database.HistoryDb
import com.aldevik.view.fragments.settings.HistorySettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

// Several definitions share this class; [kind] selects which one runs.
class DefinitionLambda(
    val kind: Int,
    val arg: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // SupervisorJob keeps one failing child coroutine from cancelling the scope's
                // other children.
                CoroutineScope(SupervisorJob() + Dispatchers.IO)
            }
            1 -> {
                val context = (p1 as Scope).androidContext()
                val property = DataStoreDelegates.properties[0]
                DataStoreDelegates.dataStoreDelegate.getValue(context, property)
            }
            2 -> {
                // Room receives this absolute path as the database name.
                val databasePath = (p1 as Scope).androidContext().getDatabasePath("yep-history").absolutePath
                Room.databaseBuilder<HistoryDb>(
                    context = p1.androidContext(),
                    name = databasePath,
                ).apply {
                    // If no migration path exists, Room recreates the schema and the stored
                    // history is lost.
                    fallbackToDestructiveMigration(dropAllTables = false)
                    setDriver(AndroidSQLiteDriver())
                    setQueryCoroutineContext(Dispatchers.IO)
                }.build()
            }
            3 -> {
                AndroidSuggestionStore().apply {
                    installedApps = emptyMap()
                }
            }
            else -> {
                // Other kinds treat p1 as a Bundle key and p2 as the Bundle, and each cast throws
                // if the type differs.
                val fragment = arg as HistorySettingsFragment
                val key = p1 as String
                val bundle = p2 as android.os.Bundle
                SnackbarMaker.make(
                    text = fragment.getString(
                        R.string.settings_clear_search_history_msg,
                        bundle.getString(key),
                    ),
                    view = fragment.requireView(),
                ).show()
                Unit
            }
        }
    }
}
