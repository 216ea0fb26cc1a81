package com.aldevik.shared.state

import com.aldevik.shared.models.SearchQuery
import f7.b_2
import app.collections.immutable.h_2

/**
 * An instance built with no arguments has no query yet, and suggestions start as h_2.f.
 */
data class SuggestionsState(
    val searchQuery: SearchQuery? = null,
    val suggestions: b_2 = h_2.f
)
