/*
 * Converts DocumentInfoOptionsItemEntity to and from a JSON object with the optional string keys
 * value and key. fromJson never throws for missing or null fields: absent keys leave the locals
 * null, matching the entity's defaults, and unknown keys are skipped. toJson writes both keys in
 * that order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentInfoOptionsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentInfoOptionsItemEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "key")

    /**
     * One nullable adapter serves both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "value"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DocumentInfoOptionsItemEntity)"

    override fun fromJson(reader: JsonReader): DocumentInfoOptionsItemEntity {
        var value: String? = null
        var key: String? = null
        // Bit 0 tracks value and bit 1 tracks key, and each bit is cleared once its key has been
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has both bits clear, so this matches only when both keys appeared. Example:
        // {"key":"a"} leaves mask0 at 0xfffffffd, so the named branch runs with value null. Both
        // branches pass both values.
        if (mask0 == 0xfffffffc.toInt()) {
            return DocumentInfoOptionsItemEntity(
                value,
                key
            )
        } else {
            return DocumentInfoOptionsItemEntity(
                value = value,
                key = key
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DocumentInfoOptionsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)

        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)

        writer.endObject()
    }
}
