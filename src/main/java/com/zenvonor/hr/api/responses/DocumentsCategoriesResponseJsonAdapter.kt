/*
 * Reads and writes DocumentsCategoriesResponse as an object with "data" and "success" keys. The
 * data value goes to Moshi's DocumentsCategoriesData adapter and success goes to the primitive
 * boolean adapter. Parsing records each explicit null and a missing data key in missingProperty,
 * then throws one JsonDataException with the entries joined by newlines. An absent success key is
 * not an error, and success stays false.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class DocumentsCategoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentsCategoriesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val documentsCategoriesDataAdapter: JsonAdapter<DocumentsCategoriesData> =
        moshi.adapter(DocumentsCategoriesData::class.java, emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentsCategoriesResponse)"

    override fun fromJson(reader: JsonReader): DocumentsCategoriesResponse? {
        reader.beginObject()

        var data: DocumentsCategoriesData? = null
        // Starting at false means an omitted success key gives false, which matches the
        // constructor default.
        var success: Boolean? = false
        var missingProperty: Set<String> = emptySet()
        var isMissing_data: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = documentsCategoriesDataAdapter.fromJson(reader)
                    // An explicit "data": null is flagged here and sets isMissing_data, so it is
                    // reported once as an unexpected null rather than also as missing.
                    if (data == null) {
                        missingProperty = BuilderUtils.addUnexpectedNull("data_", "data", reader,
                            missingProperty)
                        isMissing_data = true
                    }
                }
                1 -> {
                    success = booleanAdapter.fromJson(reader)
                    // A null success is reported, but no missing flag is needed, because an absent
                    // key simply keeps the false default.
                    if (success == null) {
                        missingProperty = BuilderUtils.addUnexpectedNull("success", "success",
                            reader, missingProperty)
                    }
                }
            }
        }
        reader.endObject()

        // Only data is required; for example, {"success":true} reaches this branch and throws.
        if (data == null && !isMissing_data) {
            missingProperty = BuilderUtils.addMissingProperty("data_", "data", reader, missingProperty)
        }
        if (missingProperty.size != 0) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }

        // Neither value can be null at this point, because a null data or success would have
        // thrown above.
        return DocumentsCategoriesResponse(
            data!!,
            success ?: false
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentsCategoriesResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Both keys are always written, so success appears in the output even when it is false.
        writer.name("data")
        documentsCategoriesDataAdapter.toJson(writer, value.data)

        writer.name("success")
        booleanAdapter.toJson(writer, value.success)

        writer.endObject()
    }
}
