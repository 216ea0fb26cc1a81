/*
 * Bundles a search's text, its result kind and what started it, and is Parcelable so it can travel
 * in an Android Parcel.
 */
package com.aldevik.shared.models

import android.os.Parcelable

import com.aldevik.shared.models.commons.CommonParcelize

@CommonParcelize
data class SearchQuery(
    val query: String,
    val type: Type,
    val source: Source
) : Parcelable {

    enum class Type {
        WEB, NEWS, IMAGES
    }

    enum class Source {
        USER_INPUT, USE_SUGGESTION, SUBMIT_SUGGESTION,
        SUBMIT_NO_CORRECTION
    }
}
