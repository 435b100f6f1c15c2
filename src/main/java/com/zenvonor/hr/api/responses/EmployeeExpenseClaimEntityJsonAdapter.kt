/*
 * Converts between JSON and EmployeeExpenseClaimEntity, whose image, full_name and id strings are
 * all required, and one String adapter serves all three. fromJson gathers an entry for each null
 * or absent field into one set. After closing the object it throws a single JsonDataException
 * built from that set, so a payload with several bad fields reports them together.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class EmployeeExpenseClaimEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeExpenseClaimEntity>() {
    /**
     * Option indices 0, 1 and 2 map to image, full_name and id in the when below. Reordering this
     * list changes which variable each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): EmployeeExpenseClaimEntity {
        var image: String? = null
        var full_name: String? = null
        var id: String? = null
        var set0 = emptySet<String>()
        // Each set_ flag records that its key appeared with a JSON null value. That field then
        // gets only the unexpected-null entry and not also a missing-property one.
        var set_image = false
        var set_full_name = false
        var set_id = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v != null) {
                        image = _v
                    } else {
                        set0 = BuilderUtils.unexpectedNull(
                            "image", "image", reader,
                            set0
                        )
                        set_image = true
                    }
                }
                1 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v != null) {
                        full_name = _v
                    } else {
                        set0 = BuilderUtils.unexpectedNull(
                            "full_name", "full_name",
                            reader, set0
                        )
                        set_full_name = true
                    }
                }
                // A duplicate id key overwrites the earlier value. A later null still adds an
                // error entry even if an earlier value was read.
                2 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v != null) {
                        id = _v
                    } else {
                        set0 = BuilderUtils.unexpectedNull(
                            "id", "id", reader,
                            set0
                        )
                        set_id = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (image == null && !set_image) {
            set0 = BuilderUtils.missingProperty("image", "image", reader,
                set0
            )
        }
        // Example: {"image":"a.png","id":"7"} reaches here with full_name null and set_full_name
        // false, so only this check adds an entry and the throw below follows.
        if (full_name == null && !set_full_name) {
            set0 = BuilderUtils.missingProperty("full_name", "full_name", reader,
                set0
            )
        }
        if (id == null && !set_id) {
            set0 = BuilderUtils.missingProperty("id", "id", reader, set0)
        }
        // The entries are joined with newlines into the exception message.
        if (set0.isNotEmpty()) {
            throw JsonDataException(set0.joinToString("\n"))
        }
        return EmployeeExpenseClaimEntity(
            image = image!!,
            full_name = full_name!!,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeExpenseClaimEntity?) {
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

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EmployeeExpenseClaimEntity").append(')') }
}
