/*
 * Converts PaymentTypeModel to and from a JSON object with one "title" key through Moshi. fromJson
 * walks the object and gathers each problem in missingProperty instead of failing at the first
 * one. It then throws a single JsonDataException whose message joins those problems. toJson writes
 * only the title field and rejects a null model.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

internal class PaymentTypeModelJsonAdapter(
    moshi: Moshi,
    ) : JsonAdapter<PaymentTypeModel>() {

    /**
     * Index 0 stands for "title"; selectName returns -1 for any other key.
     */
    private val options = JsonReader.Options.of("title")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun toString() = "GeneratedJsonAdapter(PaymentTypeModel)"

    override fun fromJson(reader: JsonReader): PaymentTypeModel? {
        reader.beginObject()

        var title: String? = null
        var missingProperty: Set<JsonDataException> = emptySet()
        var hasNotSet: Boolean = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val data = stringAdapter.fromJson(reader)
                    if (data == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("title", "title", reader)
                        // hasNotSet marks an explicit JSON null, so the check after endObject does
                        // not add a second error for the same key.
                        hasNotSet = true
                        continue
                    } else {
                        title = data
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }

        reader.endObject()

        // For {} this adds a missing-property error. For {"title":null} only the unexpected-null
        // error remains. For {"title":"x","extra":1} the extra key is skipped and the result is
        // title "x".
        if (title == null && !hasNotSet) {
            missingProperty = missingProperty + Util.missingProperty("title", "title", reader)
        }

        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }

        return PaymentTypeModel(
            title = title!!
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentTypeModel?) {
        // The adapter is not null-safe by itself; a nullable value needs nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
