/*
 * Reads and writes MyTasksPolicyEntity, where image may be null or absent but name and time_unit
 * are required strings. fromJson records each problem in an error set instead of failing at the
 * first one. It then throws a single JsonDataException listing them all, one per line. toJson
 * writes the three keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

@Suppress("unused")
class MyTasksPolicyEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyTasksPolicyEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "name",
            "time_unit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(MyTasksPolicyEntity)"

    override fun fromJson(reader: JsonReader): MyTasksPolicyEntity {
        // Each BuilderUtils call returns the set that replaces this one, so problems accumulate
        // across the whole object.
        var errors = emptySet<String>()

        reader.beginObject()
        var image: String? = null
        var name: String? = null
        var time_unit: String? = null
        // Set when the value was present but null, so it is not also reported as missing
        var nameSet = false
        var timeUnitSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for name is recorded as an unexpected null and marked through
                    // nameSet, leaving name itself null.
                    val value = stringAdapter.fromJson(reader)
                    when (value) {
                        null -> {
                            errors = BuilderUtils.addUnexpectedNull("name", "name", reader, errors)
                            nameSet = true
                        }
                        else -> {
                            name = value
                        }
                    }

                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    when (value) {
                        null -> {
                            errors = BuilderUtils.addUnexpectedNull("time_unit", "time_unit", reader, errors)
                            timeUnitSet = true
                        }
                        else -> {
                            time_unit = value
                        }
                    }

                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"name": null, "image": "x"} gives an unexpected-null entry for name, which is
        // skipped here because nameSet is true, and a missing-property entry for time_unit below.
        if ((name === null) and !nameSet) {
            errors = BuilderUtils.addMissingProperty("name", "name", reader, errors)
        }
        if ((time_unit === null) and !timeUnitSet) {
            errors = BuilderUtils.addMissingProperty("time_unit", "time_unit", reader, errors)
        }
        if (errors.isNotEmpty()) {
            // The entries are joined with newlines, so the exception message shows every failed
            // field at once.
            throw JsonDataException(errors.joinToString(separator = "\n"))
        }

        // The !! assertions depend on every null name or time_unit having added an entry to errors
        // above, so that the throw happens first.
        return MyTasksPolicyEntity(image, name!!, time_unit!!)
    }

    override fun toJson(writer: JsonWriter, entity: MyTasksPolicyEntity?) {
        // Null entities are refused instead of being written as JSON null.
        entity ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, entity.image)
        writer.name("name")
        stringAdapter.toJson(writer, entity.name)
        writer.name("time_unit")
        stringAdapter.toJson(writer, entity.time_unit)
        writer.endObject()
    }
}
