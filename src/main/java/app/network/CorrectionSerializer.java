/*
 * Serializes Correction by hand as a two-element structure: element 0 is the type, written with
 * its own serializer, and element 1 is the text as a string. The descriptor is built once in the
 * static initializer and shared by every call. Both directions begin and end a structure on it.
 * CorrectionTransformingSerializer wraps this serializer for JSON.
 */
package app.network;

import app.inject.InitLambda;

import com.aldevik.shared.models.Correction;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CorrectionSerializer implements KSerializer<Correction> {
   public static final CorrectionSerializer INSTANCE = new CorrectionSerializer();
   public static final SerialDescriptor descriptor;

   static {
      InitLambda init = new InitLambda(2);
      // The element entries come from InitLambda variant 2, and the indices 0 and 1 used below
      // must match the order it declares.
      descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Correction", new SerialDescriptor[0], init);
   }

   @Override
   public final Correction deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(desc);
      // Elements are read in a fixed order, type then text, without asking the decoder for the
      // next index.
      Correction.Type type = reader.decodeSerializableElement(desc, 0, Correction.Type.Companion.serializer(), null);
      String text = reader.decodeStringElement(desc, 1);
      // The constructor takes text first and type second, the reverse of the element order.
      Correction correction = new Correction(text, type);
      // Both deserialize and serialize finish with endStructure on the descriptor after the two
      // fields.
      reader.endStructure(desc);
      return correction;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Correction correction) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder writer = encoder.beginStructure(desc);
      writer.encodeSerializableElement(desc, 0, Correction.Type.Companion.serializer(), correction.getType());
      writer.encodeStringElement(desc, 1, correction.getText());
      writer.endStructure(desc);
   }
}
