/*
 * Reads and writes the user's search settings. Safe search, history saving, location and
 * open-in-app are read synchronously from SharedPreferences, while the developer-mode flag is kept
 * in a DataStore and read or written through suspend functions. The location setting and the
 * detected location are stored under separate keys. When no location has been chosen, the detected
 * location stands in for it, so the result of setDetectedLocation shapes what getLocationPref
 * returns.
 */
package com.aldevik.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.aldevik.data.database.YepDataStore
import com.aldevik.search.R
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import v3.Location
import v3.SafeSearch
import v3.SaveHistory
import v3.toLocation

class PreferencesRepository(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val dataStore: DataStore<Preferences>,
) {
    fun getSafeSearchPref(): SafeSearch {
        val value = sharedPreferences.getString("SAFE_SEARCH", "OFF")
        // Matching is by exact, case-sensitive enum name. A missing key or a stored string that
        // names no entry yields OFF.
        return SafeSearch.entries.firstOrNull { it.name == value } ?: SafeSearch.OFF
    }

    fun getSaveHistoryPref(): SaveHistory {
        val value = sharedPreferences.getString("SAVE_HISTORY", "OFF")
        return SaveHistory.entries.firstOrNull { it.name == value } ?: SaveHistory.OFF
    }

    fun getLocationPref(): Location {
        val settingKey = context.resources.getString(R.string.settings_location_key)
        // If the user never chose a location, the detected location's name becomes the default.
        // With nothing detected, that name comes from "NONE".
        val detected = getDetectedLocation().name
        val value = sharedPreferences.getString(settingKey, detected)
        return value.toLocation()
    }

    fun setLocationPref(value: Location?) {
        val settingKey = context.resources.getString(R.string.settings_location_key)
        sharedPreferences.edit {
            // A null value removes the key, so later reads fall back to the detected location.
            putString(settingKey, value?.name)
        }
    }

    fun getOpenInAppPref(): Boolean {
        val key = context.resources.getString(R.string.settings_general_open_in_app_key)
        return sharedPreferences.getBoolean(key, false)
    }

    suspend fun getDevModePref(): Boolean {
        // An IOException while reading becomes empty preferences, so the flag reads false. Other
        // exceptions propagate, and first() takes only the current snapshot.
        return dataStore.data
            .catch { e ->
                if (e is IOException) emit(emptyPreferences()) else throw e
            }
            .map { preferences ->
                preferences[YepDataStore.YEP_DEV_MODE] ?: false
            }
            .first()
    }

    suspend fun setDevModePref(value: Boolean) {
        dataStore.edit { prefs -> prefs[YepDataStore.YEP_DEV_MODE] = value }
    }

    fun getDetectedLocation(): Location {
        val value = sharedPreferences.getString("detected_location", "NONE")
        return value.toLocation()
    }

    fun setDetectedLocation(locationCode: String) {
        sharedPreferences.edit {
            putString("detected_location", locationCode)
        }
    }
}
