/*
 * Converts between JSON objects and EmployeeShiftOverlappingShiftsItemEntity with Moshi. fromJson
 * matches each key to its index in options and keeps the value in a local. It clears a bit in
 * _mask0 for each of the ten properties that default to null, and gathers problems with the two
 * required properties, id and assignee, into a set thrown as one JsonDataException. toJson writes
 * all twelve properties in a fixed order. The options order, the when branches and the mask bits
 * share one numbering and must change together.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class EmployeeShiftOverlappingShiftsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeShiftOverlappingShiftsItemEntity>() {

    /**
     * Index n selects branch n in fromJson and bit 1 shl n in _mask0; id (8) and assignee (11)
     * clear no bit because the entity gives them no default.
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

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

    /**
     * Typed non-null because assignee has no default; a null it reads becomes an error rather than
     * a value.
     */
    private val employeeShiftAssigneeEntityAdapter: JsonAdapter<EmployeeShiftAssigneeEntity> = moshi.adapter(
        EmployeeShiftAssigneeEntity::class.java, emptySet(), "assignee")

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmployeeShiftOverlappingShiftsItemEntity)"
    }

    override fun fromJson(reader: JsonReader): EmployeeShiftOverlappingShiftsItemEntity {
        // Problems are collected so every one is reported together after the object is read.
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
        var assignee: EmployeeShiftAssigneeEntity? = null
        // Starts with all bits set; reading a defaulted key clears its bit even when its value is
        // null, so the mask records presence, not content.
        var _mask0 = -1

        var id_set = false
        // id_set and assignee_set record a key that was present but null, so it is not reported a
        // second time as missing.
        var assignee_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped to stay aligned on the next key.
                    reader.skipValue()
                }
                0 ->  {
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
                    // A null id adds an unexpected-null error and leaves id null.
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
                    // An explicit null assignee is reported the same way as a null id; any
                    // exception from decoding the nested object propagates out of this call
                    // uncaught.
                    val rawAssignee0 = employeeShiftAssigneeEntityAdapter.fromJson(reader)
                    if (rawAssignee0 == null) {
                        errors = BuilderUtils.unexpectedNull("assignee", "assignee", reader, errors)
                        assignee_set = true
                    } else assignee = rawAssignee0
                }
            }
        }
        reader.endObject()

        // Each check adds a missing-property error only when its key never appeared; with both
        // keys absent, both errors end up in the set.
        val idIllegal = !id_set && id == null
        if (idIllegal) errors = BuilderUtils.missingProperty("id", "id", reader, errors)

        val assigneeIllegal = !assignee_set && assignee == null
        if (assigneeIllegal) errors = BuilderUtils.missingProperty("assignee", "assignee", reader, errors)

        // For example, with id absent and assignee null, the message holds two lines, one per
        // problem.
        if (errors.count() != 0) throw JsonDataException(errors.joinToString("\n"))
        // every property that has a default value was present
        if (_mask0 == -1792) {
            return EmployeeShiftOverlappingShiftsItemEntity(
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
                assignee = assignee!! // a missing assignee was reported as an error above
            )
        } else {
            // Same twelve locals by position; a defaulted key that was absent was left null, which
            // matches the entity's null default.
            return EmployeeShiftOverlappingShiftsItemEntity(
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
                assignee!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EmployeeShiftOverlappingShiftsItemEntity?) {
        // A null entity is rejected instead of being written as JSON null.
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // For a null value, Moshi's writer drops the name unless serializeNulls is enabled.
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
        // The nested assignee is written through its own adapter, inside this object.
        employeeShiftAssigneeEntityAdapter.toJson(writer, value.assignee)
        writer.endObject()
    }
}
