/*
 * Models a decoded web search response, with result lists read through a custom immutable-list
 * serializer. The timestamp is never serialized and is set to the current UTC instant whenever an
 * instance is created.
 */
package com.aldevik.shared.models

import app.network.CorrectionTransformingSerializer
import app.network.ImmutableListSerializer
import java.time.Clock
import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only results and search_id must be present when decoding; correction, total and both featured
 * lists fall back to null when absent.
 */
@Serializable
data class Webs(
    val results: WebResultList,
    @Serializable(with = CorrectionTransformingSerializer::class)
    val correction: Correction? = null,
    @SerialName("search_id")
    val searchId: String,
    val total: Int? = null,
    @SerialName("featured_news")
    val featuredNews: WebResultList? = null,
    @SerialName("featured_images")
    val featuredImages: WebResultList? = null,
    @Transient
    val timestamp: Instant = Clock.systemUTC().instant().toKotlinInstant()
)

/** The results lists of Webs. */
typealias WebResultList = @Serializable(with = ImmutableListSerializer::class) ImmutableList<WebResult>
