/*
 * Maps each emitted list of app-history rows to app suggestions before forwarding it downstream.
 * Rows whose package is missing from the map are dropped, and the others keep their source order.
 */
package com.aldevik.data.repository

import android.content.pm.ApplicationInfo

import com.aldevik.data.database.AppHistory
import com.aldevik.data.models.SuggestionItem

import kotlinx.coroutines.flow.FlowCollector

internal class AppHistoryMapFlowCollector(
    private val downstream: FlowCollector<List<SuggestionItem>>,
    private val allApps: Map<String, ApplicationInfo>
) : FlowCollector<List<AppHistory>> {
    override suspend fun emit(value: List<AppHistory>) {

        // history can hold package names of apps that are no longer installed
        val installedFilterList = value.map { historyItem -> historyItem.appPkgName }.filter { it in allApps }
        // getValue cannot throw here because every name was just filtered to be a key of allApps.
        val newList = installedFilterList.map { SuggestionItem.AppSuggestion(allApps.getValue(it)) }

        downstream.emit(newList)
    }
}
