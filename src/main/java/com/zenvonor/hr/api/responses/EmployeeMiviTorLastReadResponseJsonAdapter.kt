/*
 * Converts the last-read response to and from JSON. The nested data object is read through
 * whatever adapter Moshi provides for the data entity type, and success through a nullable Boolean
 * adapter. fromJson clears one mask bit per known key, so missing keys keep their null defaults.
 * toJson writes data and then success, and rejects a null value.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployeeMiviTorLastReadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeMiviTorLastReadResponse>() {
    /**
     * Index 0 is data and index 1 is success, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val nullableEmployeeMiviTorLastReadQuickDataEntityAdapter:
      JsonAdapter<EmployeeMiviTorLastReadQuickDataEntity?> = moshi.adapter(EmployeeMiviTorLastReadQuickDataEntity::class.java,
      emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

    public override fun fromJson(reader: JsonReader): EmployeeMiviTorLastReadResponse {
        var data: EmployeeMiviTorLastReadQuickDataEntity? = null
        var success: Boolean? = null
        reader.beginObject()
        // Bit 1 tracks data and bit 2 tracks success, and each stays set until its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped whole, including any nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                 }
                0 -> {
                    data =
                      nullableEmployeeMiviTorLastReadQuickDataEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                 }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                 }
             }
        }
        reader.endObject()
        // -4 means both low bits were cleared. A payload with only success leaves mask0 at -2, so
        // data comes out null, which the response's map then rejects.
        if (mask0 == -4) {
            return EmployeeMiviTorLastReadResponse(
                data = data,
                success = success
            )
        }
        // Bits still set mark fields missing from the JSON; those keep their defaults.
        return EmployeeMiviTorLastReadResponse(
            data = if ((mask0 and 1) != 0) null else data,
            success = if ((mask0 and 2) != 0) null else success
        )
    }

    public override fun toJson(writer: JsonWriter, value: EmployeeMiviTorLastReadResponse?) {
        if (value == null) {
            // Callers that must write a null response have to wrap this adapter with nullSafe, as
            // the message says.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableEmployeeMiviTorLastReadQuickDataEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    public override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("EmployeeMiviTorLastReadResponse").append(')') }
}
