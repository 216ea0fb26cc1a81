/*
 * Adapts a flow of app-history rows into suggestion lists, resolving each stored package name
 * against a fixed map of launchable apps.
 */
package com.aldevik.data.repository

import android.content.pm.ApplicationInfo

import com.aldevik.data.database.AppHistory
import com.aldevik.data.models.SuggestionItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppHistoryMapFlow(
    private val source: Flow<List<AppHistory>>,
    private val allApps: Map<String, ApplicationInfo>
) : Flow<List<SuggestionItem>> {
    override suspend fun collect(collector: FlowCollector<List<SuggestionItem>>) {
        // Each collect starts a fresh collection of the source, and every list it emits passes
        // through the mapping collector.
        source.collect(AppHistoryMapFlowCollector(collector, allApps))
    }
}
