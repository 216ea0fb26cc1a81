package app.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/** DataStore's edit for the app.launcher Save* blocks, suspend lambdas that Kotlin sees as plain functions. */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.editData(block: (MutablePreferences, Continuation<Unit>) -> Any?) =
    edit(block as suspend (MutablePreferences) -> Unit)
