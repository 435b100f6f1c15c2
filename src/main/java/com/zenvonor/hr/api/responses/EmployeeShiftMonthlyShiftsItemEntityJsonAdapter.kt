/*
 * Converts between JSON objects and EmployeeShiftMonthlyShiftsItemEntity using one Moshi adapter
 * per property type. fromJson matches each key to its index in options and keeps the value in a
 * local. It records in a bit mask which defaulted keys appeared, and it gathers problems with id
 * into a set that is thrown as one JsonDataException. toJson writes the twelve properties back in
 * a fixed order. The options list, the when branches and the mask bits share one numbering, so
 * they must change together.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class EmployeeShiftMonthlyShiftsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeShiftMonthlyShiftsItemEntity>() {

    /**
     * Index n in this list selects branch n in fromJson and bit 1 shl n in _mask0; for example
     * "published" is index 9, so its bit is 0x200.
     */
    private val options = JsonReader.Options.of(
        "area", "date", "color", "updated_at", "name", "created_at", "from", "break_length", "id", "published", "to", "assignee"
    )

    /**
     * Shared by all eight nullable String properties, area through to; the name passed is only the
     * first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "area")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "break_length")

    /**
     * Resolves the same String type as nullableStringAdapter but is typed non-null for id; a null
     * it returns is turned into an error in fromJson, never stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

    /**
     * Here assignee may be null or absent without raising any error.
     */
    private val nullableEmployeeShiftMonthlyAssigneeEntityAdapter: JsonAdapter<EmployeeShiftMonthlyAssigneeEntity?> = moshi.adapter(
        EmployeeShiftMonthlyAssigneeEntity::class.java, emptySet(), "assignee")

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmployeeShiftMonthlyShiftsItemEntity)"
    }

    override fun fromJson(reader: JsonReader): EmployeeShiftMonthlyShiftsItemEntity {
        // Problems are collected so that all of them are reported together after the whole object
        // is read, rather than stopping at the first.
        var errors: Set<String> = emptySet()

        reader.beginObject()

        var area: String? = null
        var date: String? = null
        var color: String? = null
        var updated_at: String? = null
        var name: String? = null
        var created_at: String? = null
        var from: String? = null
        var break_length: Int? = null
        var id: String? = null
        var published: Boolean? = null
        var to: String? = null
        var assignee: EmployeeShiftMonthlyAssigneeEntity? = null
        // Starts with all bits set; each defaulted property clears its bit when its key appears,
        // even if the value is null. id owns no bit, so bit 0x100 stays set.
        var _mask0 = -1

        // Marks that id was present but null, so the check after the loop does not report it a
        // second time as missing.
        var id_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    // A repeated key overwrites the earlier value; clearing the same bit again
                    // changes nothing.
                    area = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    updated_at = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    from = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    break_length = nullableIntAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80.inv()
                }
                8 -> {
                    // An explicit null adds an unexpected-null error; if a later duplicate key
                    // then supplies a string, id is set but the earlier error still causes the
                    // throw.
                    val rawId0 = stringAdapter.fromJson(reader)
                    if (rawId0 == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        id_set = true
                    } else id = rawId0
                }
                9 -> {
                    published = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x200.inv()
                }
                10 -> {
                    to = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x400.inv()
                }
                11 -> {
                    assignee = nullableEmployeeShiftMonthlyAssigneeEntityAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // Absent key: id_set false and id null, giving a missing-property error. Explicit null:
        // id_set true, so only the unexpected-null error counts.
        val idIllegal = !id_set && id == null
        if (idIllegal) errors = BuilderUtils.missingProperty("id", "id", reader, errors)

        // Errors are joined one per line; when this throws, no entity is built.
        if (errors.count() != 0) throw JsonDataException(errors.joinToString("\n"))
        // every property that has a default value was present
        if (_mask0 == -3840) {
            return EmployeeShiftMonthlyShiftsItemEntity(
                area = area,
                date = date,
                color = color,
                updated_at = updated_at,
                name = name,
                created_at = created_at,
                from = from,
                break_length = break_length,
                id = id!!, // a missing id was reported as an error above
                published = published,
                to = to,
                assignee = assignee
            )
        } else {
            // Passes the same twelve locals by position; any key that was absent arrives as the
            // null its local started with.
            return EmployeeShiftMonthlyShiftsItemEntity(
                area,
                date,
                color,
                updated_at,
                name,
                created_at,
                from,
                break_length,
                id!!,
                published,
                to,
                assignee
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EmployeeShiftMonthlyShiftsItemEntity?) {
        // A null entity is rejected instead of being written as JSON null.
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All twelve names are written in this order; for a null value, Moshi's writer drops the
        // name unless serializeNulls is enabled.
        writer.name("area")
        nullableStringAdapter.toJson(writer, value.area)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updated_at)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.created_at)
        writer.name("from")
        nullableStringAdapter.toJson(writer, value.from)
        writer.name("break_length")
        nullableIntAdapter.toJson(writer, value.break_length)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("published")
        nullableBooleanAdapter.toJson(writer, value.published)
        writer.name("to")
        nullableStringAdapter.toJson(writer, value.to)
        writer.name("assignee")
        nullableEmployeeShiftMonthlyAssigneeEntityAdapter.toJson(writer, value.assignee)
        writer.endObject()
    }
}
