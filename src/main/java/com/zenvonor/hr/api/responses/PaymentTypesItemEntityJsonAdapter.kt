/*
 * Parses and writes PaymentTypesItemEntity JSON, where title is a required, non-null string.
 * fromJson tells a title that is present but null apart from one that is absent, gathers either
 * problem in errorBuilder, and throws one JsonDataException after the object is closed. toJson
 * writes the title alone.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaymentTypesItemEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaymentTypesItemEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentTypesItemEntity)"

    override fun fromJson(reader: JsonReader): PaymentTypesItemEntity? {
        var title_: String? = null
        // Set only when the key arrived as null, so that case is reported once as an unexpected
        // null and not also as missing.
        var title_Set = false
        var errorBuilder: kotlin.collections.Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        errorBuilder = BuilderUtils.unexpectedNull("title", "title", reader,
                                errorBuilder)
                        title_Set = true
                    } else {
                        title_ = _v
                    }
                }
                -1 -> {
                    // Unknown keys are consumed, name and value, so parsing continues with the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (title_ == null && !title_Set) {
            errorBuilder = BuilderUtils.missingProperty("title", "title", reader, errorBuilder)
        }
        // Any gathered message aborts the parse; the messages are joined with newlines into one
        // exception.
        if (errorBuilder.size != 0) {
            val errorMessage = errorBuilder.joinToString("\n")
            throw JsonDataException(errorMessage)
        }
        // title_!! depends on the check above having thrown whenever title was absent or null.
        var result = PaymentTypesItemEntity(
                title = title_!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PaymentTypesItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
