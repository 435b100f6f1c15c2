/*
 * Reads and writes SamlEntity JSON with the three keys "enabled", "flexible" and "url", and skips
 * any other key. Each key that is present clears its own bit in a mask. The mask then decides,
 * field by field, whether the read value or the class default (false, false, "") is used. A key
 * that is present with a JSON null keeps null, while a missing key gets the default. toJson writes
 * all three keys.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

public class SamlEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SamlEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "flexible", "url")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    public override fun fromJson(reader: JsonReader): SamlEntity? {
        var enabled: Boolean? = null
        var flexible: Boolean? = null
        var url: String? = null
        // Bits 0x1, 0x2 and 0x4 stand for "enabled", "flexible" and "url"; a cleared bit means the
        // key was present.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch clears its bit even when the value read is null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> enabled = nullableBooleanAdapter.fromJson(reader)
                    .also { mask = mask and 0x1.inv() }
                1 -> flexible = nullableBooleanAdapter.fromJson(reader)
                    .also { mask = mask and 0x2.inv() }
                2 -> url = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 0x4.inv() }
            }
        }
        reader.endObject()
        // When all three keys are present, the mask is -1 with 0x7 cleared, which is -8 (-0x8).
        return if (mask == -0x8) {
            SamlEntity(
                enabled = enabled,
                flexible = flexible,
                url = url
            )
        } else {
            // For example, JSON with only "url" leaves the mask at -5, so bits 0x1 and 0x2 are
            // still set and enabled and flexible fall back to false.
            SamlEntity(
                enabled = if ((mask and 0x1) == 0) {
                    enabled
                } else {
                    false
                },
                flexible = if ((mask and 0x2) == 0) {
                    flexible
                } else {
                    false
                },
                url = if ((mask and 0x4) == 0) {
                    url
                } else {
                    ""
                }
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: SamlEntity?): Unit {
        if (value == null) {
            // Null is rejected rather than written, so wrap the adapter with nullSafe() to write
            // null.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("flexible")
        nullableBooleanAdapter.toJson(writer, value.flexible)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(${"SamlEntity"})"
}
