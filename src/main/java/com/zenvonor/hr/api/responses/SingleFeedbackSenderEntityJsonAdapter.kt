/*
 * Moshi adapter for SingleFeedbackSenderEntity that reads and writes only the optional "full_name"
 * key and skips any other keys. With a single defaulted field it needs no reflection. The mask
 * shows whether the key appeared, and an absent key leads to the no-argument constructor.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleFeedbackSenderEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleFeedbackSenderEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("full_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "full_name")

    override fun fromJson(reader: JsonReader): SingleFeedbackSenderEntity {
        reader.beginObject()

        var full_name: String? = null
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // full_name.
                    full_name = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()

        // Example: {"full_name":null} clears bit 0 and passes null explicitly, while {} keeps the
        // mask at -1 and uses the default, so both give a null full_name.
        return if (_mask0 == 0xfffffffe.toInt()) {
            SingleFeedbackSenderEntity(
                full_name = full_name
            )
        } else {
            // full_name was absent, so the default applies
            SingleFeedbackSenderEntity()
        }
    }

    override fun toJson(writer: JsonWriter, value_: SingleFeedbackSenderEntity?) {
        // A null entity throws instead of being written as JSON null.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // full_name.
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value_.full_name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SingleFeedbackSenderEntity)"
    }
}
