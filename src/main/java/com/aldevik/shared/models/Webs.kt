package com.aldevik.shared.models

import app.network.CorrectionTransformingSerializer
import java.time.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * timestamp is never decoded; it is the UTC instant when the object is built. Decoding fails if
 * results or search_id is missing.
 */
@Serializable
data class Webs(
    val results: SitelinkList,
    @Serializable(with = CorrectionTransformingSerializer::class)
    val correction: Correction? = null,
    @SerialName("search_id")
    val searchId: String,
    val total: Int? = null,
    @SerialName("featured_news")
    val featuredNews: SitelinkList? = null,
    @SerialName("featured_images")
    val featuredImages: SitelinkList? = null,
    @Transient
    val timestamp: FirstSeen = FirstSeen(Clock.systemUTC().instant())
)
