/*
 * Reads and writes LatestPayslipDataEntity as a JSON object with one key, payslip, and hands the
 * nested value to the adapter Moshi supplies for LatestPayslipPayslipEntity. fromJson records in
 * bit 0 of mask whether the key appeared, then picks the plain or the default-argument
 * constructor.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LatestPayslipDataEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatestPayslipDataEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "payslip",
        )

    /**
     * Handles the nested payslip object; its fields are parsed by whatever adapter Moshi registers
     * for that type.
     */
    private val nullableLatestPayslipPayslipEntityAdapter: JsonAdapter<LatestPayslipPayslipEntity?> =
        moshi.adapter(
            LatestPayslipPayslipEntity::class.java,
            emptySet(),
            "payslip",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LatestPayslipDataEntity)"

    override fun fromJson(reader: JsonReader): LatestPayslipDataEntity? {
        var payslip: LatestPayslipPayslipEntity? = null
        reader.beginObject()
        // Only bit 0 is used; it stays set when payslip is absent.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    payslip = nullableLatestPayslipPayslipEntityAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
            }
        }
        reader.endObject()

        // A cleared bit marks a field read from JSON; fields left set take the constructor defaults.
        @Suppress("KotlinConstantConditions")
        return if (mask == 0x00000001.inv())
            // The key was present, so its value is used as read and no default applies.
            LatestPayslipDataEntity(
                payslip = payslip,
            ) else {
            // Parameters are the payslip, the mask as a primitive int, then Moshi's marker.
            // Example: an empty object leaves mask at -1, so the set bit 0 tells the constructor
            // to apply the default, which is null.
            val localConstructor: Constructor<LatestPayslipDataEntity> by lazy {
                LatestPayslipDataEntity::class.java.getDeclaredConstructor(
                    LatestPayslipPayslipEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            }
            localConstructor.newInstance(
                payslip,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LatestPayslipDataEntity?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The payslip key is always written; a null payslip follows the writer's null setting.
        writer.name("payslip")
        nullableLatestPayslipPayslipEntityAdapter.toJson(writer, value.payslip)
        writer.endObject()
    }
}
