package com.aldevik.shared.models

import kotlinx.serialization.Serializable
import app.network.SuggestionResponseSerializer as SuggestionsSerializer

/**
 * Encoding goes through SuggestionsSerializer rather than a generated serializer.
 */
@Serializable(with = SuggestionsSerializer::class)
data class Suggestions(
    var term: String,
    var suggestions: List<String>,
)
