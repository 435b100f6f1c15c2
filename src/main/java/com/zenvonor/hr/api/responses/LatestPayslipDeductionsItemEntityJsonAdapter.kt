/*
 * Reads and writes LatestPayslipDeductionsItemEntity as a JSON object with total and description
 * keys, both nullable strings. fromJson tracks which keys appeared in bits 0 and 1 of mask. It
 * builds the entity directly when both did, or through the default-argument constructor when
 * either was missing. toJson always writes both keys.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LatestPayslipDeductionsItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LatestPayslipDeductionsItemEntity>() {
    /**
     * Index 0 is total and 1 is description, matching the mask bits cleared for each.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total",
            "description",
        )

    /**
     * Shared by both fields despite the total name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "total",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LatestPayslipDeductionsItemEntity)"

    override fun fromJson(reader: JsonReader): LatestPayslipDeductionsItemEntity? {
        var total: String? = null
        var description: String? = null
        reader.beginObject()
        // Starts with every bit set; a bit still set after the loop marks a key that never
        // appeared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys other than total and description are dropped with their values.
                    reader.skipValue()
                }

                0 -> {
                    total = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()

        // A cleared bit marks a field read from JSON; fields left set take the constructor defaults.
        @Suppress("KotlinConstantConditions")
        return if (mask == 0xfffffffc.toInt()) {
            // Both bits are cleared, so both values came from JSON, nulls included.
            LatestPayslipDeductionsItemEntity(
                total = total,
                description = description,
            )
        } else {
            // The extra int receives the mask and the marker slot gets null. Example: JSON with
            // only total gives mask 0xFFFFFFFD, so description takes its null default.
            val localConstructor: Constructor<LatestPayslipDeductionsItemEntity> by lazy {
                LatestPayslipDeductionsItemEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            }
            localConstructor.newInstance(
                total,
                description,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LatestPayslipDeductionsItemEntity?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableStringAdapter.toJson(writer, value.total)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
