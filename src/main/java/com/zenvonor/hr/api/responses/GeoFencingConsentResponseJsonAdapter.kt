/*
 * Reads and writes GeoFencingConsentResponse, where data is required and success is optional.
 * fromJson decodes data through the GeoFencingConsentEntity adapter from Moshi and gathers
 * null-data and missing-data problems into one JsonDataException. It uses a bit mask to note
 * whether success appeared. If it did, the two-argument constructor runs; otherwise the
 * one-argument call leaves success at its declared default. toJson writes data and then success,
 * in that order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

@Suppress(
    "DEPRECATION", "unused", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier",
    "PrivatePropertyName"
)
public class GeoFencingConsentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GeoFencingConsentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val geoFencingConsentEntityAdapter: JsonAdapter<GeoFencingConsentEntity> =
        moshi.adapter(GeoFencingConsentEntity::class.java, emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    override fun toString(): String {
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("GeoFencingConsentResponse").append(')')
        return sb.toString()
    }
    public override fun fromJson(reader: JsonReader): GeoFencingConsentResponse {
        // Collects every problem found so they can be reported together
        var errors: Set<String> = emptySet()
        var data_: GeoFencingConsentEntity? = null
        var success: Boolean? = null
        var dataWasNull = false
        // Cleared bits mark optional properties that were present
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = geoFencingConsentEntityAdapter.fromJson(reader)
                    if (result == null) {
                        // A null data is logged and flagged rather than thrown at once, so any
                        // later problems are still collected.
                        errors = BuilderUtils.addUnexpectedNull("data_", "data", reader, errors)
                        dataWasNull = true
                    } else {
                        data_ = result
                    }
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // Bit 0x2 belongs to success, the second constructor parameter. Clearing it
                    // records presence even when the JSON value is null; for example, mask goes
                    // from -1 to -3.
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing data is reported only when the key never appeared, so a null value yields one
        // error, not two.
        if (data_ == null && !dataWasNull) {
            errors = BuilderUtils.addMissingProperty("data_", "data", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -3 means only the success bit was cleared. {"data":{},"success":null} takes this path
        // with an explicit null, while {"data":{}} falls through to the one-argument call.
        if (mask == 0x2.inv()) {
            // data_ is non-null here because every path that leaves it null adds an error and
            // throws above.
            return GeoFencingConsentResponse(data_!!, success)
        }
        return GeoFencingConsentResponse(
            data_!!
        )
    }

    override fun toJson(writer: JsonWriter, value: GeoFencingConsentResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        geoFencingConsentEntityAdapter.toJson(writer, value.data)

        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.endObject()
    }
}
