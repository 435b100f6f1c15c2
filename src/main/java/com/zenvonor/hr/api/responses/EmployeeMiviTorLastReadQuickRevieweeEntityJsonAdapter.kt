/*
 * Converts the reviewee entity to and from JSON by hand. fromJson walks the object once, matches
 * each key against options and reads values through the two nullable adapters that the Moshi
 * instance supplies at construction. toJson writes the three fields back in a fixed order. A bit
 * mask records which keys were seen, so absent fields keep their defaults.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployeeMiviTorLastReadQuickRevieweeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeMiviTorLastReadQuickRevieweeEntity>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0, 1 and 2 depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

    public override fun fromJson(reader: JsonReader): EmployeeMiviTorLastReadQuickRevieweeEntity {
        var image: String? = null
        var full_name: String? = null
        var id: Int? = null
        reader.beginObject()
        // All bits start set and each known key clears its own bit, so after the loop a bit that
        // is still set means that key never appeared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1 and are skipped together with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                 }
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                 }
                1 -> {
                    full_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                 }
                2 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                 }
             }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, which means all three keys were present. If only
        // id arrived, mask0 is -1 and -5, which is -5, so the second branch runs.
        if (mask0 == -8) {
            return EmployeeMiviTorLastReadQuickRevieweeEntity(
                image = image,
                full_name = full_name,
                id = id
            )
        }
        // Bits still set mark fields missing from the JSON; those keep their defaults.
        return EmployeeMiviTorLastReadQuickRevieweeEntity(
            image = if ((mask0 and 1) != 0) null else image,
            full_name = if ((mask0 and 2) != 0) null else full_name,
            id = if ((mask0 and 4) != 0) null else id
        )
    }

    public override fun toJson(writer: JsonWriter, value: EmployeeMiviTorLastReadQuickRevieweeEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.full_name)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    public override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("EmployeeMiviTorLastReadQuickRevieweeEntity").append(')') }
}
