/*
 * Encodes kotlin.Result as a structure with optional value, error and id elements, and decodes it
 * back. deserialize accepts the elements in any order, keeps the last of each, and builds the
 * Result only after DECODE_DONE. serialize writes either the value or the error kind plus its id.
 * Indices 0, 1 and 2 in both directions must match the element order in descriptor.
 */
package app.network

import com.aldevik.shared.models.WebsException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * kotlin.Result on the wire: `{"value": T}` on success, `{"error": "client"|"server", "id": "<request id>"}` on
 * failure, which decodes to WebsException.ClientException / ServerException with that id.
 */
class ResultSerializer<T>(private val dataSerializer: KSerializer<T>) : KSerializer<Result<T>> {

    override val descriptor = buildClassSerialDescriptor("Result", dataSerializer.descriptor) {
        element("value", dataSerializer.descriptor, isOptional = true)
        element<String>("error", isOptional = true)
        element<String>("id", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): Result<T> = decoder.decodeStructure(descriptor) {
        // A decoded value wins over any error, so an input holding both value and error decodes as
        // a success.
        var value: Result<T>? = null
        var error: String? = null
        var id: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> value = Result.success(decodeSerializableElement(descriptor, 0, dataSerializer))
                1 -> error = decodeStringElement(descriptor, 1)
                2 -> id = decodeStringElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Example: {"error":"client","id":"a1"} gives failure(ClientException("a1")). {} and
        // {"error":"x"} both give failure(ServerException(null)), because any error text other
        // than "client" falls to ServerException.
        value ?: Result.failure(
            if (error == "client") WebsException.ClientException(id) else WebsException.ServerException(id),
        )
    }

    override fun serialize(encoder: Encoder, value: Result<T>) = encoder.encodeStructure(descriptor) {
        val error = value.exceptionOrNull()
        if (error == null) {
            encodeSerializableElement(descriptor, 0, dataSerializer, value.getOrThrow())
        } else {
            // Every exception that is not a ClientException is written as "server", so it reads
            // back as ServerException.
            encodeStringElement(descriptor, 1, if (error is WebsException.ClientException) "client" else "server")
            val id = (error as? WebsException.ClientException)?.id ?: (error as? WebsException.ServerException)?.id
            // The id is omitted when null, and decoding then yields a null id.
            if (id != null) encodeStringElement(descriptor, 2, id)
        }
    }
}
