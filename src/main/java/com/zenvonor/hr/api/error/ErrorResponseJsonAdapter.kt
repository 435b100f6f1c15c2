/*
 * Turns an error body holding success, error_code and errors into an ErrorResponse, and writes one
 * back with the same three keys. fromJson reads the whole object and keeps two things for each
 * key: its value and whether it arrived as null. Once the object is read, it checks for keys that
 * never appeared. Every problem is gathered and thrown as one JsonDataException, so no
 * ErrorResponse is ever built from a partial body. The three field adapters are fetched from Moshi
 * once, when this adapter is created.
 */
package com.zenvonor.hr.api.error

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The adapter Moshi looks up for @JsonClass(generateAdapter = true) ErrorResponse: reads
 * {"success": .., "error_code": .., "errors": [..]}; every key is required and none may be null.
 */
class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    /**
     * selectName returns an index into this list, and that index is the branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error_code", "errors")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "error_code")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

    override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"

    override fun fromJson(reader: JsonReader): ErrorResponse {
        // Collects every problem message for the object; it is thrown only after the whole object
        // has been read.
        var errors: Set<String> = emptySet()
        var success: Boolean? = null
        // The *Null flags stop a key that was present but null from being reported a second time
        // as missing.
        var successNull = false
        var errorCode: String? = null
        var errorCodeNull = false
        var errorList: List<String>? = null
        var errorListNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, but an error from an earlier null stays
            // in errors, so {"success":null,"success":true} still fails.
            when (reader.selectName(options)) {
                0 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                        successNull = true
                    } else {
                        success = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("error_code", "error_code", reader, errors)
                        errorCodeNull = true
                    } else {
                        errorCode = value
                    }
                }
                2 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("errors", "errors", reader, errors)
                        errorListNull = true
                    } else {
                        errorList = value
                    }
                }
                -1 -> {
                    // selectName does not consume a name it does not know, so the name is skipped
                    // first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only for keys that never appeared: {"success":true,"errors":[]} records one
        // missing-property message, for error_code.
        if (success == null && !successNull) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }
        if (errorCode == null && !errorCodeNull) {
            errors = BuilderUtils.missingProperty("error_code", "error_code", reader, errors)
        }
        if (errorList == null && !errorListNull) {
            errors = BuilderUtils.missingProperty("errors", "errors", reader, errors)
        }
        // The messages are joined one per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // When errors is empty, each of the three keys was read non-null, and the !! below depend
        // on that.
        return ErrorResponse(success = success!!, error_code = errorCode!!, errors = errorList!!)
    }

    /**
     * Writes the three keys in the fixed order success, error_code, errors.
     */
    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("error_code")
        stringAdapter.toJson(writer, value.error_code)
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
