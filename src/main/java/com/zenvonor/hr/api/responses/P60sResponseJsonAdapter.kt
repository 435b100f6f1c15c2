/*
 * Reads and writes P60sResponse JSON for Moshi, with both data and success required. fromJson
 * walks the object once, sends each known key to the nested P60sDataEntity or Boolean adapter and
 * skips unknown keys. Only after the object is closed does it check for absent or null fields,
 * gather every problem and throw a single JsonDataException. toJson writes both keys in a fixed
 * order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class P60sResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<P60sResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val p60sDataEntityAdapter: JsonAdapter<P60sDataEntity> = moshi.adapter<P60sDataEntity>(P60sDataEntity::class.java, emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(P60sResponse)"

    override fun fromJson(reader: JsonReader): P60sResponse? {
        var data_: P60sDataEntity? = null
        var success_: Boolean? = null
        // A Set flag marks a key that was present but null, so the missing-property check below
        // does not report it a second time.
        var data_Set = false
        var success_Set = false
        var errorBuilder: kotlin.collections.Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options: 0 for data, 1 for success, -1 for any
            // other name.
            when (reader.selectName(options)) {
                0 -> {
                    val _v = p60sDataEntityAdapter.fromJson(reader)
                    if (_v == null) {
                        errorBuilder = BuilderUtils.unexpectedNull("data_", "data", reader, errorBuilder)
                        data_Set = true
                    } else {
                        data_ = _v
                    }
                }
                1 -> {
                    val _v = booleanAdapter.fromJson(reader)
                    if (_v == null) {
                        errorBuilder = BuilderUtils.unexpectedNull("success",
                                "success", reader, errorBuilder)
                        success_Set = true
                    } else {
                        success_ = _v
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (data_ == null && !data_Set) {
            errorBuilder = BuilderUtils.missingProperty("data_", "data", reader, errorBuilder)
        }
        if (success_ == null && !success_Set) {
            errorBuilder = BuilderUtils.missingProperty("success", "success", reader,
                    errorBuilder)
        }
        // Problems from the whole object are reported together: everything gathered in
        // errorBuilder ends up in one exception, one entry per line.
        if (errorBuilder.size != 0) {
            val errorMessage = errorBuilder.joinToString("\n")
            throw JsonDataException(errorMessage)
        }
        // The !! operators rely on the error check above having thrown whenever a field was absent
        // or null.
        var result = P60sResponse(
                data = data_!!,
                success = success_!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: P60sResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        p60sDataEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
