/*
 * Reads and writes EmployeeDetailsResponse as JSON, delegating data to the nested
 * EmployeeDetailsDataEntity adapter and success to a nullable Boolean adapter. fromJson collects
 * problems with the required data key in a set of messages. Once the object is fully read, it
 * throws JsonDataException with all of them. Otherwise it builds the response, and an absent
 * success keeps its default.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class EmployeeDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeDetailsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val employeeDetailsDataEntityAdapter: JsonAdapter<EmployeeDetailsDataEntity> =
        moshi.adapter(EmployeeDetailsDataEntity::class.java, emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun fromJson(reader: JsonReader): EmployeeDetailsResponse? {
        reader.beginObject()
        var data: EmployeeDetailsDataEntity? = null
        var success: Boolean? = null
        var mask = -1
        // Set when data was present but decoded to null, so the missing-property check after the
        // loop does not report it a second time.
        var dataSet = false
        var missingProperty: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = employeeDetailsDataEntityAdapter.fromJson(reader)
                    if (value == null) {
                        // addUnexpectedNull returns the updated set, which replaces
                        // missingProperty.
                        missingProperty = BuilderUtils.addUnexpectedNull(
                            "data_", "data", reader, missingProperty)
                        dataSet = true
                    } else {
                        data = value
                    }
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // -3 is -1 with bit 1 cleared, which marks success as present even when its
                    // value is null.
                    mask = -3
                }
            }
        }
        reader.endObject()
        // If data is still null and dataSet is false, the key never appeared.
        if (data == null && !dataSet) {
            missingProperty = BuilderUtils.addMissingProperty(
                "data_", "data", reader, missingProperty)
        }
        if (missingProperty.size == 0) {
            if (mask == -3) {
                return EmployeeDetailsResponse(data!!, success)
            }
            // "success" was absent, so it keeps its default value
            return EmployeeDetailsResponse(data!!)
        } else {
            // Each collected message ends up on its own line of the exception message.
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
    }

    override fun toJson(writer: JsonWriter, value: EmployeeDetailsResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        employeeDetailsDataEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmployeeDetailsResponse)"
    }
}
