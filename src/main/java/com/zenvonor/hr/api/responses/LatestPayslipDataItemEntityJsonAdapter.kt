/*
 * Turns a JSON object with title and value keys into LatestPayslipDataItemEntity and back.
 * fromJson clears bit 0 of mask for title and bit 1 for value. When both bits are cleared it calls
 * the constructor directly. Otherwise it passes the mask to the default-argument constructor, so
 * missing keys get their null defaults.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LatestPayslipDataItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LatestPayslipDataItemEntity>() {
    /**
     * Index 0 is title and 1 is value; these indexes match the mask bits cleared below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "value",
        )

    /**
     * One adapter reads and writes both string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LatestPayslipDataItemEntity)"

    override fun fromJson(reader: JsonReader): LatestPayslipDataItemEntity? {
        var title: String? = null
        var value: String? = null
        reader.beginObject()
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their value.
                    reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()

        // A cleared bit marks a field read from JSON; fields left set take the constructor defaults.
        @Suppress("KotlinConstantConditions")
        return if (mask == 0xfffffffc.toInt()) {
            // Mask 0xFFFFFFFC means bits 0 and 1 are both cleared, so both keys appeared.
            LatestPayslipDataItemEntity(
                title = title,
                value = value,
            )
        } else {
            // Example: JSON holding only value clears bit 1, leaving 0xFFFFFFFD. Bit 0, still set,
            // makes the constructor use the null default for title. The nulls passed for defaulted
            // slots are ignored.
            val localConstructor: Constructor<LatestPayslipDataItemEntity> by lazy {
                LatestPayslipDataItemEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            }
            localConstructor.newInstance(
                title,
                value,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LatestPayslipDataItemEntity?,
    ) {
        // Writing null throws; wrap with nullSafe() to allow it.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
