/*
 * Converts a category object to and from OvertimeCategory. Positions 0 to 3 of the option table
 * select the branches for id, title, sub_type and total, and one int adapter serves both id and
 * total. The fields id, title and total are required, while sub_type may be absent or null.
 * Problems are gathered in one error set and thrown together after endObject, so a bad object
 * reports all its faults at once.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class OvertimeCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<OvertimeCategory>() {
    private val options = JsonReader.Options.of("id", "title", "sub_type", "total")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * A separate nullable adapter, so that a null sub_type is stored rather than treated as an
     * error.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "subType")

    override fun toString(): String = "GeneratedJsonAdapter(OvertimeCategory)"

    override fun fromJson(reader: JsonReader): OvertimeCategory {
        // Problems are collected and reported together once the object has been read
        var errors: Set<String> = emptySet()
        var id: Int? = null
        var title: String? = null
        var subType: String? = null
        var total: Int? = null

        reader.beginObject()
        var idSet = false
        var titleSet = false
        var totalSet = false
        while (reader.hasNext()) {
            // selectName returns the matching option's index, or -1 for a name not in the table,
            // which is then skipped along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        // Flagging the field as seen keeps the missing-property check from
                        // reporting it a second time.
                        idSet = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("title", "title", reader, errors)
                        titleSet = true
                    } else {
                        title = value
                    }
                }
                2 -> {
                    // Accepts null and absence alike; a repeated key overwrites the earlier value.
                    subType = nullableStringAdapter.fromJson(reader)

                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("total", "total", reader, errors)
                        totalSet = true
                    } else {
                        total = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Example: {"title": null} records a null error for title and missing errors for id and
        // total, so three messages are joined with newlines into one exception.
        if ((id == null) and !idSet) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if ((title == null) and !titleSet) {
            errors = BuilderUtils.missingProperty("title", "title", reader, errors)
        }
        if ((total == null) and !totalSet) {
            errors = BuilderUtils.missingProperty("total", "total", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! on id, title and total rely on each having either a value or a recorded error
        // that made the read throw above.
        return OvertimeCategory(
            id = id!!,
            title = title!!,
            subType = subType,
            total = total!!
        )
    }

    override fun toJson(writer: JsonWriter, value: OvertimeCategory?) {
        // Top-level nulls are rejected here; callers writing a nullable category need the
        // adapter's nullSafe() wrapper.
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("sub_type")
        nullableStringAdapter.toJson(writer, value.subType)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
