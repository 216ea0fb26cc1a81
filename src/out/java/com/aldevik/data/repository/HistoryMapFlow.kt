/*
 * Adapts a flow of text-history rows into suggestion lists, so that each list the source emits is
 * mapped before the caller sees it.
 */
package com.aldevik.data.repository

import com.aldevik.data.database.History
import com.aldevik.data.models.SuggestionItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryMapFlow(
    private val source: Flow<List<History>>
) : Flow<List<SuggestionItem>> {
    override suspend fun collect(collector: FlowCollector<List<SuggestionItem>>) {
        source.collect(HistoryMapFlowCollector(collector))
    }
}
