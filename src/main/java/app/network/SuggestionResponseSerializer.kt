/*
 * A hand-written kotlinx.serialization serializer for Suggestions. Decoding reads elements by
 * index until the decoder reports that it is done, and encoding always writes the term first and
 * then the list. Both directions share one descriptor and one list serializer, and they agree that
 * element 0 is the term and element 1 is the suggestion list.
 */
package app.network

import app.inject.InitLambda
import com.aldevik.shared.models.Suggestions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Suggestions on the wire: `{"term": "...", "suggestions": ["...", ...]}` (elements from InitLambda(3)). */
object SuggestionResponseSerializer : KSerializer<Suggestions> {

    /**
     * Built once and shared by both directions, since the second element is always a list of plain
     * strings.
     */
    private val listSerializer = ListSerializer(String.serializer())

    override val descriptor = buildClassSerialDescriptor("Suggestions") { InitLambda(3).invoke(this) }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var term = ""
        var suggestions = emptyList<String>()
        while (true) {
            // Elements may arrive in any order, and a repeated one overwrites the earlier value.
            // One that never arrives keeps the starting value set above instead of failing.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> term = decodeStringElement(descriptor, 0)
                1 -> suggestions = decodeSerializableElement(descriptor, 1, listSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        Suggestions(term, suggestions)
    }

    override fun serialize(encoder: Encoder, value: Suggestions) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.term)
        encodeSerializableElement(descriptor, 1, listSerializer, value.suggestions)
    }
}
