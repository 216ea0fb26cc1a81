/*
 * Holds an optional search query with its suggestions; the default has no query.
 */
package com.aldevik.data.models

import f6.b_2
import g6.h_2

data class SuggestionsState(
    val searchQuery: SearchQuery? = null,
    val suggestions: b_2 = h_2.f
)
