/*
 * Parses and writes PasswordLoginEntity JSON, where the single enabled key is optional and may be
 * null; unknown keys are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PasswordLoginEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PasswordLoginEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "enabled")

    override fun toString(): String = "GeneratedJsonAdapter(PasswordLoginEntity)"

    override fun fromJson(reader: JsonReader): PasswordLoginEntity? {
        // Starting at false mirrors the constructor default, so {} gives enabled = false. An
        // explicit {"enabled":null} overwrites it with null, which map later treats as false.
        var enabled_: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled_ = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // enabled is always passed here, so the constructor's default never applies on this path.
        var result = PasswordLoginEntity(
                enabled = enabled_
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PasswordLoginEntity?) {
        if (value == null) {
            // A null object is refused; only the enabled value itself may be null.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
