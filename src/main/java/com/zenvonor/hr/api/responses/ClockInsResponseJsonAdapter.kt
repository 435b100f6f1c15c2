/*
 * Reads and writes ClockInsResponse through Moshi and requires a non-null data value. Unknown keys
 * are skipped. A null or absent data is recorded as an error and thrown as JsonDataException once
 * the object is closed. toJson writes the single data key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

@Suppress("UNCHECKED_CAST")
internal class ClockInsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClockInsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<Data> =
        moshi.adapter(Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ClockInsResponse? {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var data: Data? = null
        // Marks that data was present but null, so the missing-property error is not added on top
        // of the null one.
        var dataJsonParseException = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val Data = dataAdapter.fromJson(reader)
                    if (Data == null) {
                        errors = BuilderUtils.addUnexpectedNull("data_", "data", reader, errors)
                        dataJsonParseException = true
                    } else {
                        data = Data
                    }
                }
            }
        }
        reader.endObject()
        if (data == null && !dataJsonParseException) {
            errors = BuilderUtils.addMissingProperty("data_", "data", reader, errors)
        }
        // All collected messages go out in one exception, joined by newlines.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! relies on the checks above having thrown whenever data is still null.
        return ClockInsResponse(
            data = data!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClockInsResponse?,
    ) {
        // A null root is rejected; callers that need to write one must wrap this adapter with
        // nullSafe().
        @Suppress("ktlint:standard:no-unit-return", "ktlint:standard:if-else-bracing")
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClockInsResponse)"
}
