package app.network;

import app.fieldaccess.FieldReader;
import app.fieldaccess.FieldWriter;
import app.fieldaccess.ValueAccessor;
import app.fieldaccess.WriterCursor;
import app.inject.InitLambda;

import binding.TextBindingAdapters;

import com.aldevik.shared.models.Correction;

import descriptors.ClassDescriptor;
import descriptors.Descriptor;

import io.ktor.utils.io.b0_2;

import serialization.Serializer;

public final class CorrectionSerializer implements Serializer {
   public static final CorrectionSerializer INSTANCE = new CorrectionSerializer();
   public static final ClassDescriptor descriptor;

   static {
      InitLambda init = new InitLambda(2);
      // The descriptor is named "Correction" and is given no type parameters. Its fields are built
      // by InitLambda(2).
      descriptor = TextBindingAdapters.buildDescriptor("Correction", new Descriptor[0], init);
   }

   @Override
   public final Object deserialize(ValueAccessor decoder) {
      b0_2.D("decoder", decoder);
      ClassDescriptor desc = descriptor;
      FieldReader reader = decoder.readerFor(desc);
      // Index 0 is the type and index 1 is the text. This order must match serialize and the
      // "type", "text" keys the transforming serializer produces.
      Correction.Type type = (Correction.Type)reader.readObjectWith(desc, 0, Correction.Type.Companion.serializer(), null);
      String text = reader.readString(desc, 1);
      // The constructor takes the text first, which is the reverse of the field indexes.
      Correction correction = new Correction(text, type);
      // Both deserialize and serialize finish with skipField on the descriptor after the two
      // fields.
      reader.skipField(desc);
      return correction;
   }

   @Override
   public final Descriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(WriterCursor encoder, Object value) {
      Correction correction = (Correction)value;
      b0_2.D("encoder", encoder);
      b0_2.D("value", correction);
      ClassDescriptor desc = descriptor;
      FieldWriter writer = encoder.writerFor(desc);
      // The type goes through its own serializer. The text is written as a plain named string.
      writer.writeObjectWith(desc, 0, Correction.Type.Companion.serializer(), correction.getType());
      writer.writeNamed(1, correction.getText(), desc);
      writer.skipField(desc);
   }
}
