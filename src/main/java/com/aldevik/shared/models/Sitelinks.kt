package com.aldevik.shared.models

import kotlinx.collections.immutable.ImmutableList as b_2
import kotlinx.serialization.Serializable
import app.network.ImmutableListSerializer as o_2

/**
 * Both lists default to null, so either may be absent in input.
 */
@Serializable
data class Sitelinks(
    @Serializable(with = o_2::class) val full: b_2<WebResult>? = null,
    @Serializable(with = o_2::class) val short: b_2<WebResult>? = null
)
