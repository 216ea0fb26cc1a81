/*
 * Describes one search: its text, the result type wanted and how the query was entered.
 */
package com.aldevik.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchQuery(
    val query: String,
    val type: Type,
    val source: Source,
) : Parcelable {
    enum class Type {
        WEB,
        NEWS,
        IMAGES
    }

    enum class Source {
        USER_INPUT,
        USE_SUGGESTION,
        SUBMIT_SUGGESTION,
        SUBMIT_NO_CORRECTION
    }
}
