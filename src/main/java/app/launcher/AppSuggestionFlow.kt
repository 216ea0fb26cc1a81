/*
 * Serves three flow transforms, chosen by mode, each sending its result to the wrapped collector
 * and casting owner to what that mode needs. Mode 0 turns app-history entries into suggestions for
 * installed apps. Mode 1 turns a preferences snapshot into a location. Mode 2 turns a subscriber
 * count into a single START command, guarded by a shared boolean flag.
 */
package app.launcher

import android.content.pm.ApplicationInfo
import androidx.datastore.preferences.core.Preferences
import history.AppHistoryEntity
import com.aldevik.shared.models.SuggestionItem
import com.aldevik.shared.state.LocationState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first

class AppSuggestionFlow(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val owner: Any?,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Binds mode 2, so owner is the flag that emitStart reads and sets.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<Any?>) : this(collector, started, 2)

    // Emits START only once, when the first subscriber shows up.
    suspend fun emitStart(subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                // The flag is set before emitting, so any later count above zero emits nothing,
                // even after the count drops to zero and rises again.
                started.element = true
                collector.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) =
        when (mode) {
            0 -> {
                val appHistory = value as List<*>
                val store = (owner as HistoryRepository).appStore
                val packageNames = appHistory.map { entry ->
                    (entry as AppHistoryEntity).pkgName
                }
                val matches = LinkedHashMap<String, ApplicationInfo>()
                store.installedApps.forEach { (label, applicationInfo) ->
                    if (packageNames.contains(applicationInfo.packageName)) {
                        matches[label] = applicationInfo
                    }
                }
                collector.emit(
                    buildList(matches.size) {
                        matches.entries.forEach { (_, applicationInfo) ->
                            this@buildList.add(SuggestionItem.AppSuggestion(applicationInfo))
                        }
                    },
                )
            }

            1 -> {
                val selectedName = (value as Preferences)[SettingKeys.selectedLocationKey] as String?
                val selected = LocationState.entries.firstOrNull { it.name == selectedName }
                // A missing or unknown stored name falls back to the first value of the detected
                // location flow.
                if (selected == null) {
                    val location = (owner as SettingsSources).detectedLocationFlow.first()
                    collector.emit(location)
                } else {
                    collector.emit(selected)
                }
            }

            else -> emitStart((value as Number).toInt())
        }
}
