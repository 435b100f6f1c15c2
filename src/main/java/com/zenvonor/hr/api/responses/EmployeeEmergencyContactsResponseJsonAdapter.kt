/*
 * Reads and writes the emergency-contacts response JSON with Moshi. Each known key is paired with
 * a nullable sub-adapter, built once from the injected Moshi instance. fromJson walks the object's
 * keys and keeps whatever each sub-adapter returns, so absent or null keys stay null and nothing
 * is rejected. toJson writes the two keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployeeEmergencyContactsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeEmergencyContactsResponse>() {
    /**
     * The index order here decides the when branches in fromJson: 0 is data and 1 is success.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val nullableEmployeeEmergencyContactsDataEntityAdapter:
            JsonAdapter<EmployeeEmergencyContactsDataEntity?> =
        moshi.adapter(EmployeeEmergencyContactsDataEntity::class.java, emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    override fun fromJson(reader: JsonReader): EmployeeEmergencyContactsResponse {
        reader.beginObject()
        var data: EmployeeEmergencyContactsDataEntity? = null
        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key is repeated, the later value overwrites the earlier one, so the
                    // last one read wins.
                    data = nullableEmployeeEmergencyContactsDataEntityAdapter.fromJson(reader)
                }

                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come first.
                    // skipValue then discards the value, including a whole nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmployeeEmergencyContactsResponse(
            data = data,
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeEmergencyContactsResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableEmployeeEmergencyContactsDataEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("EmployeeEmergencyContactsResponse").append(')') }
}
