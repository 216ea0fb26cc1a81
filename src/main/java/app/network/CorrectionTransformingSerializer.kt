/*
 * Only reading is transformed; on writing, the object form from CorrectionSerializer.INSTANCE
 * passes through unchanged. For example, ["a","b"] becomes {"type":"a","text":"b"}. Extra elements
 * are ignored, and a non-array or an array shorter than two throws.
 */
package app.network

import com.aldevik.shared.models.Correction
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonArray

/** Reads a correction given as a two-element array `[type, text]` into an object with "type" and "text". */
object CorrectionTransformingSerializer : JsonTransformingSerializer<Correction>(CorrectionSerializer.INSTANCE) {

    override fun transformDeserialize(element: JsonElement): JsonElement {
        val array = element.jsonArray
        return JsonObject(linkedMapOf("type" to array[0], "text" to array[1]))
    }
}
