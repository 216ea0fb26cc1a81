/*
 * Sits between a Preferences flow and a downstream collector. It turns each emitted Preferences
 * into one typed setting value, chosen by index. Enum settings are stored as constant names and
 * looked up by name, so a stored value can be matched only while its constant keeps that name.
 */
package datastore

import androidx.datastore.preferences.core.Preferences
import app.launcher.SettingKeys
import com.aldevik.shared.state.LocationState
import com.aldevik.shared.state.SafeSearchState
import com.aldevik.shared.state.SaveHistoryState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands on, for each Preferences, the setting that IndexedFlowMapper's index stands for: 2 open in app, 3 safe
 * search, 4 save history, 5 detected location, 6 dev mode; an unset or unknown value gives the default, but the
 * detected location hands on nothing until the start has stored one.
 */
class SettingValueCollector(private val collector: FlowCollector<*>, private val index: Int) : FlowCollector<Preferences> {

    /**
     * The downstream collector's type is erased, so it is cast to accept Any?. The type it
     * actually receives depends on the index that whoever builds this object chose.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
        if (index == 5 && value[SettingKeys.detectedLocationKey] == null) return // not detected yet: nothing to hand on
        (collector as FlowCollector<Any?>).emit(when (index) {
            2 -> value[SettingKeys.openInAppKey] ?: false
            // An unknown stored name, such as one left by a renamed constant, matches no entry and
            // gives OFF, the same as an unset key.
            3 -> SafeSearchState.entries.firstOrNull { it.name == value[SettingKeys.safeSearchKey] } ?: SafeSearchState.OFF
            4 -> SaveHistoryState.entries.firstOrNull { it.name == value[SettingKeys.saveHistoryKey] } ?: SaveHistoryState.OFF
            // Reached only with a stored value, because of the check above. A stored name that
            // matches no constant still gives NONE here instead of being skipped.
            5 -> LocationState.entries.firstOrNull { it.name == value[SettingKeys.detectedLocationKey] } ?: LocationState.NONE
            else -> value[SettingKeys.yepDevModeKey] ?: false
        })
    }
}
