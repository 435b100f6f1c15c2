/*
 * Parses and writes SignatoryStatus JSON. The two required status strings are read through a
 * non-null String adapter, and updated_at through a nullable one. fromJson collects errors for the
 * required strings: a JSON null is recorded through BuilderUtils.missingProperty and flagged, and
 * a key that never appeared is recorded through BuilderUtils.unexpectedNull after the object ends.
 * Any errors are then thrown together as one JsonDataException; otherwise the object is built with
 * both required strings set.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignatoryStatusJsonAdapter(moshi: Moshi) : JsonAdapter<SignatoryStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_signature_status_code", "user_signature_status", "updated_at")
    /**
     * One adapter serves both required keys; the name passed here only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userSignatureStatusCode")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "updatedAt")

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(").append("SignatoryStatus").append(')') }
    }

    override fun fromJson(reader: JsonReader): SignatoryStatus? {
        var userSignatureStatusCode: String? = null
        var userSignatureStatus: String? = null
        var updatedAt: String? = null
        var errors = emptySet<String>()
        reader.beginObject()
        
// These flags stop a required key that held null from being reported again by the absence checks
// after the loop.
var userSignatureStatusCodeUsedFlag = false
var userSignatureStatusUsedFlag = false
// For example, {"user_signature_status_code":null} records an error here, and the missing
// user_signature_status adds a second error below.
while (reader.hasNext()) { when (reader.selectName(options)) { 0 -> { val tmp = stringAdapter.fromJson(reader); if (tmp == null) {
    errors = BuilderUtils.missingProperty("userSignatureStatusCode", "user_signature_status_code", reader, errors)
    userSignatureStatusCodeUsedFlag = true
} else { userSignatureStatusCode = tmp } } 1 -> { val tmp = stringAdapter.fromJson(reader); if (tmp == null) {
    errors = BuilderUtils.missingProperty("userSignatureStatus", "user_signature_status", reader, errors)
    userSignatureStatusUsedFlag = true
} else { userSignatureStatus = tmp } } 2 -> { updatedAt = nullableStringAdapter.fromJson(reader) } -1 -> { reader.skipName(); reader.skipValue() } } }
        reader.endObject()

        // Runs only when the key was absent; a null value was already reported inside the loop.
        if (!userSignatureStatusCodeUsedFlag) {
            if (userSignatureStatusCode == null) {
                errors = BuilderUtils.unexpectedNull("userSignatureStatusCode", "user_signature_status_code", reader, errors)
            }
        }

        if (!userSignatureStatusUsedFlag) {
            if (userSignatureStatus == null) {
                errors = BuilderUtils.unexpectedNull("userSignatureStatus", "user_signature_status", reader, errors)
            }
        }

        // Joining the errors with newlines reports every bad field of the object in one exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! casts rely on the checks above having recorded an error for each required string
        // still null.
        return SignatoryStatus(userSignatureStatusCode = userSignatureStatusCode!!, userSignatureStatus = userSignatureStatus!!, updatedAt = updatedAt)
}

    /**
     * Writes every key, including updated_at as JSON null when it is absent; a null
     * SignatoryStatus throws instead.
     */
    override fun toJson(writer: JsonWriter, value: SignatoryStatus?) { if (value == null) { throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }; writer.beginObject(); writer.name("user_signature_status_code"); stringAdapter.toJson(writer, value.userSignatureStatusCode); writer.name("user_signature_status"); stringAdapter.toJson(writer, value.userSignatureStatus); writer.name("updated_at"); nullableStringAdapter.toJson(writer, value.updatedAt); writer.endObject() }
}
