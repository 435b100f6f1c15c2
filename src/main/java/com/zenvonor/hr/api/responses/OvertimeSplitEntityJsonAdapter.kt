/*
 * Converts OvertimeSplitEntity to and from a JSON object with four required integer keys: id,
 * total, with_salary and with_leave. fromJson reads the object once and keeps each known value in
 * a local. It collects every null or absent key into one error set and then throws once, so a
 * single exception reports all the problems. toJson writes the same four keys in a fixed order and
 * rejects a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OvertimeSplitEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OvertimeSplitEntity>() {

    /**
     * The index order here fixes what selectName returns (0 id, 1 total, 2 with_salary, 3
     * with_leave), and the when branches below rely on that order.
     */
    private val options = JsonReader.Options.of("id", "total", "with_salary", "with_leave")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): OvertimeSplitEntity {
        // Errors build up here instead of throwing at the first bad key.
        var errors: Set<Throwable> = emptySet()
        reader.beginObject()
        var id: Int? = null
        var total: Int? = null
        var withSalary: Int? = null
        var withLeave: Int? = null
        // Set when a property was present but explicitly null
        var idSet = false
        var totalSet = false
        var withSalarySet = false
        var withLeaveSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + unexpectedNull("id", "id", reader)
                        // Marking the key as seen keeps the later missing-property check from
                        // adding a second error for the same key.
                        idSet = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + unexpectedNull("total", "total", reader)
                        totalSet = true
                    } else {
                        total = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + unexpectedNull("withSalary", "with_salary", reader)
                        withSalarySet = true
                    } else {
                        withSalary = value
                    }
                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + unexpectedNull("withLeave", "with_leave", reader)
                        withLeaveSet = true
                    } else {
                        withLeave = value
                    }
                }
            }
        }
        reader.endObject()

        // Example: {"id":1,"total":null} gives an unexpected-null error for total and
        // missing-property errors for with_salary and with_leave, but no error for id.
        if (!idSet && id == null) errors = errors + missingProperty("id", "id", reader)
        if (!totalSet && total == null) errors = errors + missingProperty("total", "total", reader)
        if (!withSalarySet && withSalary == null) errors = errors + missingProperty("withSalary", "with_salary", reader)
        if (!withLeaveSet && withLeave == null) errors = errors + missingProperty("withLeave", "with_leave", reader)

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // This line is reached only when no error was recorded, so every local holds a value and
        // the !! operators do not throw.
        return OvertimeSplitEntity(id!!, total!!, withSalary!!, withLeave!!)
    }

    override fun toJson(writer: JsonWriter, value: OvertimeSplitEntity?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written with the same spelling that fromJson matches, so the output reads back
        // through this adapter.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("with_salary")
        intAdapter.toJson(writer, value.withSalary)
        writer.name("with_leave")
        intAdapter.toJson(writer, value.withLeave)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OvertimeSplitEntity)"
}
