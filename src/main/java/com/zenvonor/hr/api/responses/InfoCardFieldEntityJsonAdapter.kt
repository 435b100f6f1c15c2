/*
 * Reads and writes InfoCardFieldEntity JSON with Moshi; field and label are required and value is
 * optional. fromJson reads each key through its own adapter and records explicit nulls of required
 * keys both in _mask0 and in the error set. After the object ends, it reports any required key
 * that never appeared. It then throws one JsonDataException listing all problems. toJson writes
 * the three keys in a fixed order and refuses a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class InfoCardFieldEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoCardFieldEntity>() {

    /**
     * Index 0 is field, 1 is label and 2 is value, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "label", "value")

    /**
     * The nested field object is read by whatever adapter Moshi resolves for InfoCardStatusEntity.
     */
    private val infoCardStatusEntityAdapter: JsonAdapter<InfoCardStatusEntity> =
        moshi.adapter(InfoCardStatusEntity::class.java, emptySet(), "field")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): InfoCardFieldEntity {
        // Bits record which required properties were already reported as null.
        var _mask0 = 0

        // The error helpers get field_ as the property name and field as the JSON name.
        var field_ : InfoCardStatusEntity? = null
        var label: String? = null
        var value: String? = null
        var errorMessage: Set<String> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    field_ = infoCardStatusEntityAdapter.fromJson(reader)
                    if (field_ == null) {
                        errorMessage =
                            unexpectedNull("field_", "field", reader, errorMessage)
                        // 0x1 flags field and 0x2 flags label.
                        _mask0 = _mask0 or 0x1
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        errorMessage =
                            unexpectedNull("label", "label", reader, errorMessage)
                        _mask0 = _mask0 or 0x2
                    }
                }

                // value may be null or absent without any error.
                2 -> value = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"field": null} reports field as null and label as missing, which gives two
        // error lines.
        when {
            field_ == null && ((_mask0 and 0x1) == 0) ->
                errorMessage = missingProperty("field_", "field", reader, errorMessage)
        }
        when {
            label == null && ((_mask0 and 0x2) == 0) ->
                errorMessage = missingProperty("label", "label", reader, errorMessage)
        }

        if (errorMessage.isNotEmpty()) {
            throw JsonDataException(errorMessage.joinToString("\n"))
        }

        // Both !! calls are safe, because any null required property added an error and threw
        // above.
        return InfoCardFieldEntity(
            field = field_!!,
            label = label!!,
            value = value
        )
    }

    /**
     * Null is refused here; nullable writes must go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: InfoCardFieldEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("field")
        infoCardStatusEntityAdapter.toJson(writer, value.field)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InfoCardFieldEntity)"
}
