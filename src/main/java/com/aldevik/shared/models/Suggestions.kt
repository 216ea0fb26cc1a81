package com.aldevik.shared.models

import kotlinx.serialization.Serializable
import lists.SitelinkList
import serializers.SuggestionsSerializer

/**
 * Encoding goes through SuggestionsSerializer rather than a generated serializer.
 */
@Serializable(with = SuggestionsSerializer::class)
data class Suggestions(
    var term: String,
    var suggestions: SitelinkList,
)
