/*
 * Reads and writes ExpensePermissionsEntity as a JSON object with the keys submit, approve,
 * decline and pay. fromJson matches each key by its index in options and clears one bit of a mask
 * per key found. It then builds the entity, using false for any key that never appeared. Unknown
 * keys are skipped. toJson writes all four keys, null values included, and refuses a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ExpensePermissionsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpensePermissionsEntity>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("submit", "approve", "decline", "pay")

    /**
     * One adapter serves all four fields because each is a nullable Boolean, so a JSON null reads
     * back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "submit")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExpensePermissionsEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ExpensePermissionsEntity {
        var submit: Boolean? = null
        var approve: Boolean? = null
        var decline: Boolean? = null
        var pay: Boolean? = null

        reader.beginObject()
        // mask0 starts with every bit set; finding a key clears its bit: submit bit 0, approve bit
        // 1, decline bit 2, pay bit 3.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    submit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    approve = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    decline = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Both the unknown name and its whole value are consumed so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffff0 only when all four keys appeared. For example, JSON with just
        // submit and pay leaves mask0 at 0xfffffff6, so the 0x2 and 0x4 tests are nonzero and
        // approve and decline become false.
        return if (mask0 == 0xfffffff0.toInt()) {
            ExpensePermissionsEntity(
                    submit = submit,
                    approve = approve,
                    decline = decline,
                    pay = pay)
        } else {
            // Properties absent from the JSON take the constructor defaults.
            ExpensePermissionsEntity(
                    submit = if ((mask0 and 0x1) != 0) false else submit,
                    approve = if ((mask0 and 0x2) != 0) false else approve,
                    decline = if ((mask0 and 0x4) != 0) false else decline,
                    pay = if ((mask0 and 0x8) != 0) false else pay)
        }
    }

    override fun toJson(writer: JsonWriter, value: ExpensePermissionsEntity?) {
        // A null entity is refused rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("submit")
        nullableBooleanAdapter.toJson(writer, value.submit)

        writer.name("approve")
        nullableBooleanAdapter.toJson(writer, value.approve)

        writer.name("decline")
        nullableBooleanAdapter.toJson(writer, value.decline)

        writer.name("pay")
        nullableBooleanAdapter.toJson(writer, value.pay)

        writer.endObject()
    }
}
