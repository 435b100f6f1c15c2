/*
 * Converts RightToWorkData to and from a JSON object whose only recognised key is documents. The
 * list adapter is built once from a parameterized MutableList type. Moshi therefore resolves the
 * element adapter for RightToWorkDocumentsItemEntity, and each list item is read or written
 * through it.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RightToWorkDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RightToWorkData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documents")
    private val nullableListOfNullableEAdapter: JsonAdapter<List<RightToWorkDocumentsItemEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RightToWorkDocumentsItemEntity::class.java
            ), emptySet(), "documents"
        )
    /**
     * Returns a value for every well-formed object. {} or an object without the key gives
     * RightToWorkData(null), and all other keys are skipped.
     */
    public override fun fromJson(reader: JsonReader): RightToWorkData? {
        var documents: List<RightToWorkDocumentsItemEntity>? = null
        reader.beginObject()
        while (true) {
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> documents = nullableListOfNullableEAdapter.fromJson(reader)
                }
            }
            reader.endObject()
            return RightToWorkData(documents)
        }
    }

    public override fun toJson(writer: JsonWriter, value: RightToWorkData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // documents is named even when null; the writer's serializeNulls setting decides whether
        // it appears in the output.
        writer.name("documents")
        nullableListOfNullableEAdapter.toJson(writer, value.documents)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(RightToWorkData)"
    }
}
