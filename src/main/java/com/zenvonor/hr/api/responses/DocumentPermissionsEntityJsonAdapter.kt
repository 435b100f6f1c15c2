/*
 * Converts DocumentPermissionsEntity to and from a JSON object of four optional booleans: approve,
 * decline, delete and edit. fromJson reads them in any order through one shared nullable Boolean
 * adapter and skips unknown keys. It never reports missing or null values, because every field
 * defaults to null. toJson always writes all four keys in that order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentPermissionsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentPermissionsEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("approve", "decline", "delete", "edit")

    /**
     * javaObjectType requests the boxed Boolean class, which matches the nullable type of the four
     * fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approve")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentPermissionsEntity)"

    override fun fromJson(reader: JsonReader): DocumentPermissionsEntity {
        var approve: Boolean? = null
        var decline: Boolean? = null
        var delete: Boolean? = null
        var edit: Boolean? = null
        // Bits 0 to 3 stand for approve, decline, delete and edit in options order, and each bit
        // is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    approve = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    decline = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    delete = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    edit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has all four low bits clear, so this matches only when every key appeared.
        // Example: {"approve":true,"edit":false} leaves 0xfffffff6 and takes the named branch.
        // Both branches pass all four values, so absent keys stay null either way.
        if (mask0 == 0xfffffff0.toInt()) {
            return DocumentPermissionsEntity(
                approve,
                decline,
                delete,
                edit
            )
        } else {
            return DocumentPermissionsEntity(
                approve = approve,
                decline = decline,
                delete = delete,
                edit = edit
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DocumentPermissionsEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order whether or not they hold a value.
        writer.beginObject()
        writer.name("approve")
        nullableBooleanAdapter.toJson(writer, value.approve)

        writer.name("decline")
        nullableBooleanAdapter.toJson(writer, value.decline)

        writer.name("delete")
        nullableBooleanAdapter.toJson(writer, value.delete)

        writer.name("edit")
        nullableBooleanAdapter.toJson(writer, value.edit)

        writer.endObject()
    }
}
