/*
 * Reads and writes MyTasksEmployeeEntity as a JSON object with the string keys "image",
 * "full_name" and "id"; all three are required and none may be null. A single Moshi String adapter
 * decodes and encodes every field. fromJson fills a nullable local and a null flag for each key
 * and skips unknown keys. It then adds a missing-property message for each key that was neither
 * seen nor flagged and throws all the messages together. toJson writes the keys in the same order
 * as options.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyTasksEmployeeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MyTasksEmployeeEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

    /**
     * One adapter serves image, full_name and id alike, so a change to how one string field is
     * decoded affects all three.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image")

    override fun toString(): String = "GeneratedJsonAdapter(MyTasksEmployeeEntity)"

    override fun fromJson(reader: JsonReader): MyTasksEmployeeEntity {
        // every null or missing property is collected before failing
        var errors: Set<String?> = emptySet()
        var image: String? = null
        var imageNull: Boolean = false
        var full_name: String? = null
        var full_nameNull: Boolean = false
        var id: String? = null
        var idNull: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val image__ = stringAdapter.fromJson(reader)
                    if (image__ == null) {
                        errors = errors + Util.unexpectedNull("image", "image", reader).message
                        imageNull = true
                    } else {
                        image = image__
                    }
                }
                1 -> {
                    val full_name__ = stringAdapter.fromJson(reader)
                    if (full_name__ == null) {
                        errors = errors + Util.unexpectedNull("full_name", "full_name", reader).message
                        full_nameNull = true
                    } else {
                        full_name = full_name__
                    }
                }
                2 -> {
                    // Example: {"image":"a","id":null} adds an unexpected-null message for id here
                    // and later a missing-property message for full_name, so the exception has two
                    // lines.
                    val id__ = stringAdapter.fromJson(reader)
                    if (id__ == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idNull = true
                    } else {
                        id = id__
                    }
                }
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys never seen at all reach these checks; a flagged null was already reported
        // inside the loop.
        if (image == null && !imageNull) {
            errors = errors + Util.missingProperty("image", "image", reader).message
        }
        if (full_name == null && !full_nameNull) {
            errors = errors + Util.missingProperty("full_name", "full_name", reader).message
        }
        if (id == null && !idNull) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        // errors is a Set, so two identical messages are kept only once before they are joined
        // with newlines.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each !! holds, because any null field left an entry in errors, which caused the throw
        // above.
        var result = MyTasksEmployeeEntity(
            image = image!!,
            full_name = full_name!!,
            id = id!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MyTasksEmployeeEntity?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.full_name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
