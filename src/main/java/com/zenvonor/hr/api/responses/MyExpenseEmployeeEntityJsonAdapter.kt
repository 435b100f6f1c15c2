/*
 * Converts MyExpenseEmployeeEntity to and from a JSON object with three required string keys.
 * fromJson reads each known key through one shared string adapter and skips unknown keys. It
 * collects a message for each null or absent key and throws a single JsonDataException if any were
 * collected. toJson writes image, full_name and id in that order and rejects a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class MyExpenseEmployeeEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<MyExpenseEmployeeEntity>() {
    /**
     * selectName maps image to 0, full_name to 1 and id to 2; this order must stay in step with
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")        

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): MyExpenseEmployeeEntity? {
        var image: String? = null
        var full_name: String? = null
        var id: String? = null
        // Bits mark fields that were present but explicitly null
        var mask0 = 0
        var errors: Set<String> = emptySet()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value replaces the earlier one.
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        errors = BuilderUtils.unexpectedNull("image", "image", reader, errors)
                        mask0 = mask0 or 0x1
                    }
                }
                1 -> {
                    full_name = stringAdapter.fromJson(reader)
                    if (full_name == null) {
                        errors = BuilderUtils.unexpectedNull("full_name", "full_name", reader, errors)
                        mask0 = mask0 or 0x2
                    }
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        mask0 = mask0 or 0x4
                    }
                }
            }
        }

        reader.endObject()

        // Example: {"image": "a.png", "id": null} leaves mask0 at 0x4, so id gets only its
        // unexpected-null error. full_name is absent with a clear bit, so it adds a
        // missing-property error, and the exception carries two lines.
        if ((mask0 and 0x1) == 0 && image == null) {
            errors = BuilderUtils.missingProperty("image", "image", reader, errors)
        }
        if ((mask0 and 0x2) == 0 && full_name == null) {
            errors = BuilderUtils.missingProperty("full_name", "full_name", reader, errors)
        }
        if ((mask0 and 0x4) == 0 && id == null) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // These !! calls hold because reaching here with no errors means all three strings were
        // read non-null.
        return MyExpenseEmployeeEntity(image!!, full_name!!, id!!)
    }

    override fun toJson(writer: JsonWriter, value: MyExpenseEmployeeEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")      
        }

        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.full_name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyExpenseEmployeeEntity)"
}
