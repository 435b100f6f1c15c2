/*
 * Reads and writes DocumentTypeExtendedEntity as a JSON object with "key", "value" and
 * "document_type_other", all handled by one nullable String adapter from Moshi. fromJson starts
 * every field as null, fills those whose names appear and skips unknown names with their values,
 * so the constructor, which has no defaults, always receives all three arguments. toJson writes
 * the keys in a fixed order and throws for a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentTypeExtendedEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentTypeExtendedEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "document_type_other")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): DocumentTypeExtendedEntity {
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        // Camel-case local for the snake_case property; it is passed back as document_type_other
        // in the constructor call below.
        var documentTypeOther: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)

                1 -> value = nullableStringAdapter.fromJson(reader)

                2 -> documentTypeOther = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentTypeExtendedEntity(
            key = key,
            value = value,
            document_type_other = documentTypeOther,
        )
    }

    /**
     * The value parameter is the whole entity, distinct from its own value property read below.
     */
    override fun toJson(writer: JsonWriter, value: DocumentTypeExtendedEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("document_type_other")
        nullableStringAdapter.toJson(writer, value.document_type_other)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentTypeExtendedEntity)"
}
