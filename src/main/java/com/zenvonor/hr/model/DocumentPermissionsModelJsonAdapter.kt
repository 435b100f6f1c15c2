/*
 * Converts DocumentPermissionsModel to and from a JSON object with four nullable boolean keys.
 * fromJson matches each key to an index in options, reads its value through one shared Boolean
 * adapter and clears that key's bit in a mask. Once the object ends, the mask decides whether the
 * plain constructor or the defaults constructor builds the result. toJson writes the same four
 * keys in a fixed order.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class DocumentPermissionsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentPermissionsModel>() {
    /**
     * Index order here must match the when branches in fromJson: approve is 0, decline 1, delete
     * 2, edit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("approve", "decline", "delete",
            "edit")

    /**
     * A single boxed-Boolean adapter serves all four fields, so a JSON null reads as null instead
     * of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "approve")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentPermissionsModel)"

    override fun fromJson(reader: JsonReader): DocumentPermissionsModel {
        var approve: Boolean? = null
        var decline: Boolean? = null
        var delete: Boolean? = null
        var edit: Boolean? = null
        // The mask starts with every bit set; each key found clears its bit, so a bit still set
        // means that key never appeared.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so it overrides the default
                    // instead of falling back to it.
                    approve = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000001.inv()
                }
                1 -> {
                    decline = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000002.inv()
                }
                2 -> {
                    delete = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000004.inv()
                }
                3 -> {
                    edit = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared, so every key was present. Example: only approve
        // and edit present gives -1 and ~1 and ~8 = -10, so the else branch runs and decline and
        // delete get the class defaults.
        if (_mask0 == -16) {
            return DocumentPermissionsModel(
                approve = approve,
                decline = decline,
                delete = delete,
                edit = edit
            )
        } else {
            // Use the synthetic defaults constructor so that absent fields keep their default values
            val defaultConstructor =
                    DocumentPermissionsModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // The mask tells the constructor which arguments to replace with defaults; the
            // trailing null fills the marker parameter.
            return defaultConstructor.newInstance(approve, decline, delete, edit, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DocumentPermissionsModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are written in this order; whether null values appear depends on the
        // writer's serializeNulls setting.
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
