/*
 * Converts DeleteDocumentResponse to and from JSON with Moshi. It pairs an optional "success"
 * boolean with a required "data" object, which it delegates to the DeleteDocumentDataEntity
 * adapter. fromJson collects errors only for data, because success may be null or absent. It
 * throws one JsonDataException once the object is closed. toJson always writes both names, so a
 * null success is written as a JSON null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteDocumentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteDocumentResponse>() {
    /**
     * Index 0 is success and index 1 is data, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter can return null for a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    private val deleteDocumentDataEntityAdapter: JsonAdapter<DeleteDocumentDataEntity> =
        moshi.adapter<DeleteDocumentDataEntity>(DeleteDocumentDataEntity::class.java, emptySet(),
            "data")

    override fun toString(): String = "GeneratedJsonAdapter(DeleteDocumentResponse)"

    override fun fromJson(reader: JsonReader): DeleteDocumentResponse {
        var _reader = reader
        var success: Boolean? = null
        var data: DeleteDocumentDataEntity? = null
        // Problems are collected and reported together once the object has been read
        var errors: Set<String> = emptySet()
        _reader.beginObject()
        // Only data has such a flag; a null or missing success simply stays null.
        var isDataUnexpectedNull = false
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    success = nullableBooleanAdapter.fromJson(_reader)
                }
                1 -> {
                    // Errors inside the nested object surface from this call as its own
                    // JsonDataException, before this adapter's error list is checked.
                    val it = deleteDocumentDataEntityAdapter.fromJson(_reader)
                    if (it == null) {
                        isDataUnexpectedNull = true
                        errors = errors +
                            "Non-null value 'data_' (JSON name 'data') was null at ${_reader.path}"
                    } else {
                        data = it
                    }
                }
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Only when data was never seen is it reported as missing; a JSON null was already
        // reported above.
        if (!isDataUnexpectedNull && data == null) {
            errors = errors + "Required value 'data_' (JSON name 'data') missing at ${_reader.path}"
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // data!! is safe here because a null data always leads to the throw above.
        val result = DeleteDocumentResponse(
            success = success,
            data = data!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: DeleteDocumentResponse?) {
        // Use nullSafe() on this adapter to write a null response.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value_ = value
        var _writer = writer
        _writer.beginObject()
        _writer.name("success")
        nullableBooleanAdapter.toJson(_writer, value_.success)
        _writer.name("data")
        deleteDocumentDataEntityAdapter.toJson(_writer, value_.data)
        _writer.endObject()
    }
}
