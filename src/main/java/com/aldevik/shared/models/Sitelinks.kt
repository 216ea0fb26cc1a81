/*
 * Holds two optional lists of WebResult, full and short. Each uses ImmutableListSerializer for its
 * ImmutableList type, and both default to null so either may be missing from the input.
 */
package com.aldevik.shared.models

import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.Serializable
import app.network.ImmutableListSerializer

@Serializable
data class Sitelinks(
    @Serializable(with = ImmutableListSerializer::class) val full: ImmutableList<WebResult>? = null,
    @Serializable(with = ImmutableListSerializer::class) val short: ImmutableList<WebResult>? = null
)
