/*
 * Reads and writes CompanyResponse as a JSON object with the keys data and success. fromJson
 * collects problems into one set, throws a single JsonDataException once the object is fully read,
 * and otherwise builds the response. toJson writes both keys in order and rejects a null value.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException

class CompanyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")
    private val companyDataAdapter: JsonAdapter<CompanyData> = moshi.adapter<CompanyData>(CompanyData::class.java,
	emptySet(), "data")
    /**
     * The primitive boolean type is requested, to match the non-null success property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
  	emptySet(), "success")

    override fun fromJson(reader: JsonReader): CompanyResponse? {
        var data_: CompanyData? = null
        // success starts at false, the same as the data class default.
        var success: Boolean = false
        var errors: Set<String> = emptySet()
            reader.beginObject()
        // A present but null "data" is not reported again as missing
        var dataNull = false
        // successSet turns true only for a non-null value. A JSON null for success is an error
        // rather than a fallback to false.
        var successSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val originalValue = companyDataAdapter.fromJson(reader)
                    if (originalValue != null) {
                        data_ = originalValue
                    } else {
                        // Passes the local name data_ alongside the JSON key data.
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                        dataNull = true
                    }
                }

                1 -> {
                    val originalValue = booleanAdapter.fromJson(reader)
                    successSet = originalValue != null
                    if (originalValue != null) {
                        success = originalValue
                    } else {
                        errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                    }
                }
            }
        }
            reader.endObject()
        // For example, {"success": true} with no data key leaves data_ null and dataNull false, so
        // a missing-property error leads to the throw.
        if (data_ == null && !dataNull) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }
        // An absent success key keeps the default false.
        if (!successSet) {
            success = false
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // data_!! cannot fail here, because an absent or null data has already caused the throw
        // above.
        return CompanyResponse(
            data = data_!!,
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
            writer.name("data")
        companyDataAdapter.toJson(writer, value.data)
            writer.name("success")
        booleanAdapter.toJson(writer, value.success)
            writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CompanyResponse)"
    }
}
