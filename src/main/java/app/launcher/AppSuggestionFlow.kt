package app.launcher

import android.content.pm.ApplicationInfo
import androidx.datastore.preferences.core.Preferences
import history.AppHistoryEntity
import app.suggestions.AndroidSuggestionStore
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
     * This constructor always selects mode 2, which routes every emitted value to emitStart.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<Any?>) : this(collector, started, 2)

    // Emits START only once, when the first subscriber shows up.
    suspend fun emitStart(i: Int) {
        // Counts of zero or below are ignored. Once the flag is set it is never cleared here, so
        // later rises never emit START again.
        if (i > 0) {
            val service = owner as Ref.BooleanRef
            if (!service.element) {
                service.element = true
                collector.emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) =
        when (mode) {
            0 -> {
                val remoteApps = value as List<*>
                val store = (owner as HistoryRepository).appStore as AndroidSuggestionStore
                val packageNames = remoteApps.map { remoteApp ->
                    (remoteApp as AppHistoryEntity).pkgName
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
                val query = (value as Preferences)[SettingKeys.selectedLocationKey] as String?
                val locationName = LocationState.entries.firstOrNull { it.name == query }
                if (locationName == null) {
                    val location = (owner as SettingsSources).detectedLocationFlow.first() as LocationState
                    collector.emit(location)
                } else {
                    collector.emit(locationName)
                }
            }

            else -> emitStart((value as Number).toInt())
        }
}
