/*
 * Migrates five settings from SharedPreferences into DataStore Preferences. loadPreferences starts
 * from the store's current data and copies every shared-preference entry. It then overwrites each
 * listed key under its SettingKeys key and returns an immutable Preferences. Store keys that are
 * not listed keep their values.
 */
package app.inject

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import app.launcher.SettingKeys

internal object SettingsMigration {

// Moves the known shared-preference values into the preferences store.
val loadPreferences: suspend (SharedPreferencesView, Preferences) -> Preferences = { sharedPrefs, currentData ->
	val preferences = currentData.toMutablePreferences()
	val all = sharedPrefs.getAll()
	val observed = LinkedHashMap<String, Any?>()
	for ((key, value) in all) {
		// Every entry is copied, listed or not. A listed key that is absent from the shared
		// preferences leaves the store's value as it was.
		observed[key] = value
	}
	val copied = observed.mapValues { (_, value) ->
		if (value is Set<*>) value.toSet() else value
	}
	for ((key, value) in copied) {
		// Unlisted keys are ignored. A null or wrongly typed value for a listed key makes its cast
		// throw and fails the whole migration.
		when (key) {
			"detected_location" -> preferences.set(SettingKeys.detectedLocationKey, value as String)
			"OpenInApp" -> preferences.set(SettingKeys.openInAppKey, value as Boolean)
			"SAFE_SEARCH" -> preferences.set(SettingKeys.safeSearchKey, value as String)
			"SAVE_HISTORY" -> preferences.set(SettingKeys.saveHistoryKey, value as String)
			"Location" -> preferences.set(SettingKeys.selectedLocationKey, value as String)
		}
	}
	preferences.toPreferences()
}
}
