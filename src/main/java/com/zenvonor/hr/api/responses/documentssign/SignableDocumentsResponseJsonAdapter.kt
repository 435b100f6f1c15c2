/*
 * Converts SignableDocumentsResponse to and from JSON with Moshi, passing the "success" and "data"
 * values to nullable delegate adapters and skipping any other key. fromJson records which keys
 * appeared and calls the constructor with only those, so absent keys keep the class defaults.
 * toJson always writes both keys, even when their values are null.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignableDocumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignableDocumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
    private val nullableSignableDocumentsResponseDataAdapter: JsonAdapter<SignableDocumentsResponseData?> = moshi.adapter(SignableDocumentsResponseData::class.java, emptySet(), "data")

    override fun toString(): String {
        return buildString(44) { append("GeneratedJsonAdapter(").append("SignableDocumentsResponse").append(')') }
    }

    override fun fromJson(reader: JsonReader): SignableDocumentsResponse? {
        var success: Boolean? = null
        var data: SignableDocumentsResponseData? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        // selectName gives the key's index in options, or -1 for an unknown key, which is skipped
        // along with its value. A key holding JSON null still clears its bit, so it passes null
        // rather than the default. With both keys present, the mask goes from -1 to -2 to -4.
        while (reader.hasNext()) { when (reader.selectName(options)) { 0 -> { success = nullableBooleanAdapter.fromJson(reader); mask = mask and 1.inv() } 1 -> { data = nullableSignableDocumentsResponseDataAdapter.fromJson(reader); mask = mask and 2.inv() } -1 -> { reader.skipName(); reader.skipValue() } } }
        reader.endObject()
        // Absent properties fall back to the constructor's default values.
        return when (mask) {
            -4 -> SignableDocumentsResponse(success = success, data = data)
            -2 -> SignableDocumentsResponse(success = success)
            -3 -> SignableDocumentsResponse(data = data)
            else -> SignableDocumentsResponse()
        }
    }

    /**
     * Throws on a null response instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SignableDocumentsResponse?) { if (value == null) { throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }; writer.beginObject(); writer.name("success"); nullableBooleanAdapter.toJson(writer, value.success); writer.name("data"); nullableSignableDocumentsResponseDataAdapter.toJson(writer, value.data); writer.endObject() }
}
