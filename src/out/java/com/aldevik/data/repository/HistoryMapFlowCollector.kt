package com.aldevik.data.repository

import com.aldevik.data.database.History
import com.aldevik.data.models.SuggestionItem

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryMapFlowCollector(
    private val downstream: FlowCollector<List<SuggestionItem>>
) : FlowCollector<List<History>> {
    override suspend fun emit(value: List<History>) {

        // The output list matches the input one to one and in the same order, with only the text
        // of each row kept.
        val newList = value.map { SuggestionItem.HistorySuggestion(it.history) }
        downstream.emit(newList)
    }
}
