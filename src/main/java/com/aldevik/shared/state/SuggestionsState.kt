package com.aldevik.shared.state

import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.models.SuggestionItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * An instance built with no arguments has no query yet, and suggestions start empty.
 */
data class SuggestionsState(
    val searchQuery: SearchQuery? = null,
    val suggestions: ImmutableList<SuggestionItem> = persistentListOf()
)
