package com.aldevik.shared.models

import kotlinx.serialization.Serializable
import app.network.SuggestionResponseSerializer

/**
 * Encoding goes through SuggestionResponseSerializer rather than a generated serializer.
 */
@Serializable(with = SuggestionResponseSerializer::class)
data class Suggestions(
    var term: String,
    var suggestions: List<String>,
)
