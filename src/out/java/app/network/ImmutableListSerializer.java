/*
 * Serializes an ImmutableList through an ordinary list serializer for the given element
 * serializer, obtained from TextBindingAdapters.listSerializer on each call. Decoding reads a
 * plain list and passes it as an Iterable to b0_2.l1, whose result is returned. Encoding copies
 * the immutable list into a List with toList and writes that. Its descriptor is an
 * ImmutableListDescriptor created per instance.
 */
package app.network;

import app.fieldaccess.ValueAccessor;
import app.fieldaccess.WriterCursor;

import binding.TextBindingAdapters;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.collections.immutable.ImmutableList;

import io.ktor.utils.io.b0_2;

import kotlinx.serialization.KSerializer;

public final class ImmutableListSerializer implements KSerializer {
   public final KSerializer dataSerializer;
   public final ImmutableListDescriptor descriptor;

   public ImmutableListSerializer(KSerializer dataSerializer) {
      b0_2.D("dataSerializer", dataSerializer);
      this.dataSerializer = dataSerializer;
      this.descriptor = new ImmutableListDescriptor();
   }

   @Override
   public final Object deserialize(ValueAccessor decoder) {
      b0_2.D("decoder", decoder);
      Object decoded = TextBindingAdapters.listSerializer(this.dataSerializer).deserialize(decoder);
      Iterable items = (Iterable)decoded;
      return b0_2.l1(items);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final void serialize(WriterCursor encoder, Object value) {
      // The value must be an ImmutableList. Any other type throws ClassCastException before anything
      // is written.
      ImmutableList list = (ImmutableList)value;
      b0_2.D("encoder", encoder);
      b0_2.D("value", list);
      // toList gives the delegate a standard List, so it never receives the ImmutableList type
      // itself.
      TextBindingAdapters.listSerializer(this.dataSerializer).serialize(encoder, CollectionsKt.toList(list));
   }
}
