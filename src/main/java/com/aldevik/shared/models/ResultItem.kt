/*
 * Models each row of a results list as a closed set of subtypes. Each subtype passes its own fixed
 * Type value to the base class, so code can branch on itemType without type checks. Single rows
 * wrap one WebResult, and featured rows hold an immutable list.
 */
package com.aldevik.shared.models

import kotlinx.collections.immutable.ImmutableList

sealed class ResultItem(val itemType: Type) {

    enum class Type {
        WEB, FEATURED_NEWS, FEATURED_IMAGES, TLDR, ALT_SEARCH, NEWS, IMAGE,
        CORRECTION, SUGGESTION, NO_RESULTS, MORE_RESULTS
    }

    data class Web(val result: WebResult) : ResultItem(Type.WEB)
    data class News(val result: WebResult) : ResultItem(Type.NEWS)
    data class Image(val result: WebResult) : ResultItem(Type.IMAGE)
    data class FeaturedNews(val results: ImmutableList<WebResult>) : ResultItem(Type.FEATURED_NEWS)
    data class FeaturedImages(val results: ImmutableList<WebResult>) : ResultItem(Type.FEATURED_IMAGES)
    data class AltSearch(val result: WebResult) : ResultItem(Type.ALT_SEARCH)
    /**
     * summary is nullable, so a TLDR row may hold no summary.
     */
    data class TLDR(val summary: SummaryResult?) : ResultItem(Type.TLDR)

    /**
     * Holds no data, so one shared instance stands for every show-more row.
     */
    data object ShowMoreResults : ResultItem(Type.MORE_RESULTS)

    data class Correction(val originalQuery: String, val msg: String) : ResultItem(Type.CORRECTION)
    data class Suggestion(val message: String) : ResultItem(Type.SUGGESTION)
    data class NoResultsFound(val originalQuery: String) : ResultItem(Type.NO_RESULTS)
}
