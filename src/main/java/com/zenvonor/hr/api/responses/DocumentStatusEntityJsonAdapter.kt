/*
 * Reads and writes DocumentStatusEntity as a JSON object with the string keys "code", "label" and
 * "updated_at". A single nullable String adapter from Moshi serves all three fields. fromJson
 * takes each recognised key's value, skips unknown keys together with their values and leaves
 * absent keys null. toJson writes the three keys in a fixed order and rejects a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentStatusEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentStatusEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "updated_at")

    /**
     * "code" is only the field name handed to Moshi; this same instance also reads and writes
     * label and updated_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): DocumentStatusEntity {
        reader.beginObject()
        var code: String? = null
        var label: String? = null
        var updated_at: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)

                1 -> label = nullableStringAdapter.fromJson(reader)

                // updated_at stays a raw string here; date parsing happens later in
                // DocumentStatusEntity.map().
                2 -> updated_at = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentStatusEntity(
            code = code,
            label = label,
            updated_at = updated_at,
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentStatusEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updated_at)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentStatusEntity)"
}
