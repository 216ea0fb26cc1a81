/*
 * Serializes an ImmutableList through the standard list serializer. serialize copies the list to a
 * plain List first, and deserialize decodes a List and converts it with toImmutableList. A new
 * ListSerializer for dataSerializer is built on each call.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An ImmutableList on the wire: a plain list of dataSerializer items. */
class ImmutableListSerializer<T>(private val dataSerializer: KSerializer<T>) : KSerializer<ImmutableList<T>> {

    override val descriptor: SerialDescriptor = ImmutableListDescriptor()

    override fun serialize(encoder: Encoder, value: ImmutableList<T>) =
        ListSerializer(dataSerializer).serialize(encoder, value.toList())

    override fun deserialize(decoder: Decoder): ImmutableList<T> =
        ListSerializer(dataSerializer).deserialize(decoder).toImmutableList()
}
