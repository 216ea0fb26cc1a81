/*
 * Holds one search result decoded with kotlinx.serialization, using a single flat shape for both
 * page results and image results. Every property is nullable and defaults to null, so a JSON
 * object that omits any key still decodes. Snake_case keys are mapped through SerialName, and
 * firstSeen is read as an ISO-8601 instant.
 */
package com.aldevik.shared.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer

@Serializable
data class WebResult(
    val type: Type? = null,
    val url: String? = null,
    @SerialName("visual_url")
    val visualUrl: String? = null,
    @SerialName("icon")
    val uriIcon: UriIcon? = null,
    val protocol: String? = null,
    val title: String? = null,
    val snippet: String? = null,
    @SerialName("img")
    val imgUri: String? = null,
    @SerialName("first_seen")
    @Serializable(with = InstantIso8601Serializer::class)
    val firstSeen: Instant? = null,
    val sitelinks: Sitelinks? = null,
    val srcSet: String? = null,
    @SerialName("image_id")
    val imageID: String? = null,
    @SerialName("host_page")
    val hostPage: String? = null,
    val src: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val score: Double? = null
) {
    /**
     * Each constant decodes only from its exact SerialName string, so under default Json settings
     * any other type string fails decoding.
     */
    enum class Type {
        @SerialName("Organic")
        ORGANIC,

        @SerialName("Sitelink")
        SITELINK,

        @SerialName("Alt_search_engine")
        ALT_SEARCH_ENGINE,

        @SerialName("News")
        NEWS,

        @SerialName("Featured_news")
        FEATURED_NEWS,

        // images
        @SerialName("Image")
        IMAGE,

        @SerialName("Featured_images")
        FEATURED_IMAGES
    }

    /**
     * The only accepted icon value is "NotSecure"; under default settings any other string for
     * "icon" fails decoding, whereas a missing key gives null.
     */
    enum class UriIcon {
        @SerialName("NotSecure")
        NOT_SECURE
    }
}
