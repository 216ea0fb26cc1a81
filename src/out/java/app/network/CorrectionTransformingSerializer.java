/*
 * Before CorrectionSerializer decodes, the array [t, s] is rewritten to the object {"type": t,
 * "text": s}. Serialization is not overridden, so encoding uses the inherited transform, which
 * leaves the object form as it is.
 */
package app.network;

import io.ktor.utils.io.b0_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonTransformingSerializer;

// Reads a correction given as a two-element array into an object with "type" and "text".
public final class CorrectionTransformingSerializer extends JsonTransformingSerializer {
   public static final CorrectionTransformingSerializer INSTANCE = new CorrectionTransformingSerializer(CorrectionSerializer.INSTANCE);

   public CorrectionTransformingSerializer(KSerializer tSerializer) {
      super(tSerializer);
   }

   @Override
   public final JsonObject transformDeserialize(JsonElement element) {
      b0_2.D("element", element);
      // A non-array element throws IllegalArgumentException here.
      JsonArray arr = JsonElementKt.getJsonArray(element);
      // An array with fewer than two elements throws IndexOutOfBoundsException, and elements after
      // the second are ignored.
      JsonElement type = arr.get(0);
      JsonElement value = arr.get(1);
      // Insertion order puts type before text, matching the serializer's element order.
      Map obj = new LinkedHashMap();
      b0_2.D("element", type);
      JsonElement previous = (JsonElement)obj.put("type", type);
      b0_2.D("element", value);
      previous = (JsonElement)obj.put("text", value);
      return new JsonObject(obj);
   }
}
