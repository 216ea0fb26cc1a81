package app.network;

import io.ktor.utils.io.b0_2;

import java.util.LinkedHashMap;
import java.util.Map;

import json.JsonArrayNode;
import json.JsonNode;
import json.JsonNodes;
import json.JsonObjectNode;
import json.TransformingSerializer;

import serialization.Serializer;

// Reads a correction given as a two-element array into an object with "type" and "text".
public final class CorrectionTransformingSerializer extends TransformingSerializer {
   public static final CorrectionTransformingSerializer INSTANCE = new CorrectionTransformingSerializer(CorrectionSerializer.INSTANCE);

   public CorrectionTransformingSerializer(Serializer tSerializer) {
      super(tSerializer);
   }

   @Override
   public final JsonObjectNode transformDeserialize(JsonNode element) {
      b0_2.D("element", element);
      // The input must be an array: [t, s] becomes {"type": t, "text": s}. Any elements after
      // index 1 are never read.
      JsonArrayNode arr = JsonNodes.asArray(element);
      JsonNode type = arr.get(0);
      JsonNode value = arr.get(1);
      // An insertion-ordered map keeps "type" before "text", which matches field indexes 0 and 1.
      Map obj = new LinkedHashMap();
      b0_2.D("element", type);
      JsonNode previous = (JsonNode)obj.put("type", type);
      b0_2.D("element", value);
      previous = (JsonNode)obj.put("text", value);
      return new JsonObjectNode(obj);
   }
}
