/*
 * Converts EventsItemEntity to and from JSON with Moshi, matching object keys against a fixed name
 * table and handing each value to a per-type adapter obtained once from the Moshi instance.
 * fromJson keeps one local per property, a bitmask of which optional keys appeared, and flags for
 * required keys that arrived as null. After the object closes it gathers every missing or null
 * required name and throws a single JsonDataException listing them. Otherwise it builds the entity
 * and substitutes null for optional keys that never appeared. toJson writes all eleven keys in the
 * same fixed order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class EventsItemEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventsItemEntity>() {

    /**
     * selectName returns the index into this list, so the when branches in fromJson depend on this
     * order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "end_date",
            "hours",
            "time_to",
            "specific_time",
            "time_from",
            "part_of_day",
            "name",
            "id",
            "employee",
            "day_part",
            "start_date",
        )

    /**
     * Shared by end_date, hours, time_to and time_from.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "end_date",
        )

    /**
     * Shared by specific_time and part_of_day.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "specific_time",
        )

    /**
     * Shared by name, id and start_date; a JSON null read through it is treated as a missing
     * required value.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val employeeOooEntityAdapter: JsonAdapter<EmployeeOooEntity> =
        moshi.adapter(
            EmployeeOooEntity::class.java,
            emptySet(),
            "employee",
        )

    private val nullableTimeOffRequestPartOfDayAdapter: JsonAdapter<TimeOffRequestPartOfDay?> =
        moshi.adapter(
            TimeOffRequestPartOfDay::class.java,
            emptySet(),
            "day_part",
        )

    override fun toString(): String = "GeneratedJsonAdapter(EventsItemEntity)"

    override fun fromJson(reader: JsonReader): EventsItemEntity? {
        var end_date: String? = null
        var hours: String? = null
        var time_to: String? = null
        var specific_time: Boolean? = null
        var time_from: String? = null
        var part_of_day: Boolean? = null
        var name: String? = null
        var id: String? = null
        var employee: EmployeeOooEntity? = null
        var day_part: TimeOffRequestPartOfDay? = null
        var start_date: String? = null
        // Starts with all bits set; reading an optional key clears the bit at that property's
        // constructor position, so a bit still set afterwards means the key never appeared.
        var mask0 = -1
        reader.beginObject()
        // These flags mark required keys that were present but null and already added to
        // missingProperty, so the check after the loop does not report them a second time.
        var `set$specific_time` = false
        var `set$part_of_day` = false
        var `set$name` = false
        var `set$id` = false
        var `set$employee` = false
        var `set$start_date` = false
        var missingProperty: Set<String> = emptySet()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    end_date = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null and
                    // an absent key both end up as null.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    hours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    time_to = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                // A JSON null for this non-null Boolean is recorded instead of thrown at once, so
                // reading continues and all bad fields are reported together.
                3 -> {
                    val _value = booleanAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperty = BuilderUtils.addMissingProperty("specific_time", "specific_time", reader, missingProperty)
                        `set$specific_time` = true
                    } else {
                        specific_time = _value
                    }
                }

                4 -> {
                    time_from = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    val _value = booleanAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperty = BuilderUtils.addMissingProperty("part_of_day", "part_of_day", reader, missingProperty)
                        `set$part_of_day` = true
                    } else {
                        part_of_day = _value
                    }
                }

                6 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperty = BuilderUtils.addMissingProperty("name", "name", reader, missingProperty)
                        `set$name` = true
                    } else {
                        name = _value
                    }
                }

                7 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperty = BuilderUtils.addMissingProperty("id", "id", reader, missingProperty)
                        `set$id` = true
                    } else {
                        id = _value
                    }
                }

                8 -> {
                    val _value = employeeOooEntityAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperty = BuilderUtils.addMissingProperty("employee", "employee", reader, missingProperty)
                        `set$employee` = true
                    } else {
                        employee = _value
                    }
                }

                9 -> {
                    day_part = nullableTimeOffRequestPartOfDayAdapter.fromJson(reader)
                    // 0x200 is bit 9, day_part's constructor position; positions 3, 5 to 8 and 10
                    // hold required properties and never get a bit.
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        missingProperty = BuilderUtils.addMissingProperty("start_date", "start_date", reader, missingProperty)
                        `set$start_date` = true
                    } else {
                        start_date = _value
                    }
                }

                -1 -> {
                    // Keys not in options are consumed together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required property with neither a value nor a recorded null was absent from the object
        // altogether.
        if (specific_time == null && !`set$specific_time`) missingProperty = BuilderUtils.missingProperty("specific_time", "specific_time", reader, missingProperty)
        if (part_of_day == null && !`set$part_of_day`) missingProperty = BuilderUtils.missingProperty("part_of_day", "part_of_day", reader, missingProperty)
        if (name == null && !`set$name`) missingProperty = BuilderUtils.missingProperty("name", "name", reader, missingProperty)
        if (id == null && !`set$id`) missingProperty = BuilderUtils.missingProperty("id", "id", reader, missingProperty)
        if (employee == null && !`set$employee`) missingProperty = BuilderUtils.missingProperty("employee", "employee", reader, missingProperty)
        if (start_date == null && !`set$start_date`) missingProperty = BuilderUtils.missingProperty("start_date", "start_date", reader, missingProperty)
        if (missingProperty.size != 0) {
            // All collected names are joined with newlines into one message, so the caller sees
            // every missing or null required field at once.
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // -536 is -1 with bits 1, 2, 4, 0x10 and 0x200 cleared (-1 minus 535), meaning all five
        // optional keys were present, so the read values pass straight through. Example: a payload
        // lacking only hours leaves bit 2 set, so mask0 is -534 and the else branch supplies null
        // for hours.
        return if (mask0 == -536) {
            // The !! assertions cannot fail here, since any null required value has already caused
            // the throw above.
            EventsItemEntity(
                end_date = end_date,
                hours = hours,
                time_to = time_to,
                specific_time = specific_time!!,
                time_from = time_from,
                part_of_day = part_of_day!!,
                name = name!!,
                id = id!!,
                employee = employee!!,
                day_part = day_part,
                start_date = start_date!!,
            )
        } else {
            // Properties whose mask bit is still set were absent and take their default (null).
            EventsItemEntity(
                end_date = if ((mask0 and 1) != 0) null else end_date,
                hours = if ((mask0 and 2) != 0) null else hours,
                time_to = if ((mask0 and 4) != 0) null else time_to,
                specific_time = specific_time!!,
                time_from = if ((mask0 and 0x10) != 0) null else time_from,
                part_of_day = part_of_day!!,
                name = name!!,
                id = id!!,
                employee = employee!!,
                day_part = if ((mask0 and 0x200) != 0) null else day_part,
                start_date = start_date!!,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EventsItemEntity?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written, including optional ones that hold null; how those nulls appear is
        // left to nullableStringAdapter and the writer.
        writer.beginObject()
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.end_date)
        writer.name("hours")
        nullableStringAdapter.toJson(writer, value.hours)
        writer.name("time_to")
        nullableStringAdapter.toJson(writer, value.time_to)
        writer.name("specific_time")
        booleanAdapter.toJson(writer, value.specific_time)
        writer.name("time_from")
        nullableStringAdapter.toJson(writer, value.time_from)
        writer.name("part_of_day")
        booleanAdapter.toJson(writer, value.part_of_day)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("employee")
        employeeOooEntityAdapter.toJson(writer, value.employee)
        writer.name("day_part")
        nullableTimeOffRequestPartOfDayAdapter.toJson(writer, value.day_part)
        writer.name("start_date")
        stringAdapter.toJson(writer, value.start_date)
        writer.endObject()
    }
}
