/*
 * Parses and writes PayDetailsItemEntity JSON, where pay, tax and title are all optional strings.
 * Absent keys stay null, unknown keys are skipped, and missing or null fields never raise an
 * error.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PayDetailsItemEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PayDetailsItemEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pay", "tax", "title")

    /**
     * One nullable String adapter serves all three fields, since they share a type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pay")

    override fun toString(): String = "GeneratedJsonAdapter(PayDetailsItemEntity)"

    override fun fromJson(reader: JsonReader): PayDetailsItemEntity? {
        var pay_: String? = null
        var tax_: String? = null
        var title_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the key order in options; a repeated key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> pay_ = nullableStringAdapter.fromJson(reader)
                1 -> tax_ = nullableStringAdapter.fromJson(reader)
                2 -> title_ = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = PayDetailsItemEntity(
                pay = pay_,
                tax = tax_,
                title = title_
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PayDetailsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written on every call, in the same fixed order, with null values
        // passed through the nullable adapter.
        writer.beginObject()
        writer.name("pay")
        nullableStringAdapter.toJson(writer, value.pay)
        writer.name("tax")
        nullableStringAdapter.toJson(writer, value.tax)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
