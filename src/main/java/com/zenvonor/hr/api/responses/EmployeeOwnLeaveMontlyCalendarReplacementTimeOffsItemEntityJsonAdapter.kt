/*
 * Reads and writes the replacement time-off entity as a JSON object through Moshi, using the same
 * snake_case names as its properties. The constructor obtains one delegate adapter per property
 * type from Moshi, and both directions reuse them. fromJson walks the object once, gathers every
 * problem with the two required fields, part_of_day and id, into a set, and throws them all
 * together after the object is closed. toJson writes each property under its key in one fixed
 * order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ADAPTER FOR MAPPING GENERATED
 * DON'T EDIT MANUALLY
 */
class EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntity>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * adding or reordering a key means renumbering the matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_date", "hours", "time_to", 
            "status_code", "part_of_day", "created_at", "employee", "day_part", "specific_time", 
            "time_from", "id", "status_humanized", "start_date", "transaction_value", "policy")

    /**
     * Every nullable String property uses this one adapter, both when reading and when writing,
     * even though its label names only end_date.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "end_date")

    private val nullableStatusCodeEntityAdapter: JsonAdapter<StatusCodeEntity?> = moshi.adapter(StatusCodeEntity::class.java,
            emptySet(), "status_code")

    /**
     * Boolean::class.java is the primitive boolean class, which separates this adapter from the
     * boxed one used for specific_time.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "part_of_day")

    private val nullableEmployeeOwnLeaveMontlyCalendarEmployeeEntityAdapter: JsonAdapter<EmployeeOwnLeaveMontlyCalendarEmployeeEntity?> = moshi.adapter(EmployeeOwnLeaveMontlyCalendarEmployeeEntity::class.java,
            emptySet(), "employee")

    private val nullableTimeOffRequestPartOfDayAdapter: JsonAdapter<TimeOffRequestPartOfDay?> = moshi.adapter(TimeOffRequestPartOfDay::class.java,
            emptySet(), "day_part")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, so that specific_time can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "specific_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableEmployeeOwnLeaveMontlyCalendarPolicyEntityAdapter: JsonAdapter<EmployeeOwnLeaveMontlyCalendarPolicyEntity?> = moshi.adapter(EmployeeOwnLeaveMontlyCalendarPolicyEntity::class.java,
            emptySet(), "policy")

    override fun fromJson(reader: JsonReader): EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntity
            {
        // Collected error messages, reported together after the whole object is read
        var errors: Set<String?> = emptySet()
        // Each slot starts as null, including the ones for the non-null part_of_day and id, so
        // that after the loop an absent key can be told apart from one that was read.
        var end_date: String? = null
        var hours: String? = null
        var time_to: String? = null
        var status_code: StatusCodeEntity? = null
        var part_of_day: Boolean? = null
        var created_at: String? = null
        var employee: EmployeeOwnLeaveMontlyCalendarEmployeeEntity? = null
        var day_part: TimeOffRequestPartOfDay? = null
        var specific_time: Boolean? = null
        var time_from: String? = null
        var id: String? = null
        var status_humanized: String? = null
        var start_date: String? = null
        var transaction_value: String? = null
        var policy: EmployeeOwnLeaveMontlyCalendarPolicyEntity? = null
        reader.beginObject()
        // These flags separate a key sent as null from a key that was never sent, so each required
        // field gets exactly one message, either unexpected null or missing.
        var part_of_day_was_null = false
        var id_was_null = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> end_date = nullableStringAdapter.fromJson(reader)
                1 -> hours = nullableStringAdapter.fromJson(reader)
                2 -> time_to = nullableStringAdapter.fromJson(reader)
                3 -> status_code = nullableStatusCodeEntityAdapter.fromJson(reader)
                4 -> {
                    val value = booleanAdapter.fromJson(reader)
                    // A null value is recorded instead of thrown, so the remaining fields are
                    // still read and every error is reported at once.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("part_of_day", "part_of_day", reader).message
                        part_of_day_was_null = true
                    } else {
                        part_of_day = value
                    }
                }
                5 -> created_at = nullableStringAdapter.fromJson(reader)
                6 -> employee = nullableEmployeeOwnLeaveMontlyCalendarEmployeeEntityAdapter.fromJson(reader)
                7 -> day_part = nullableTimeOffRequestPartOfDayAdapter.fromJson(reader)
                8 -> specific_time = nullableBooleanAdapter.fromJson(reader)
                9 -> time_from = nullableStringAdapter.fromJson(reader)
                10 -> {
                    val value = stringAdapter.fromJson(reader)
                    // Handled the same way as part_of_day: the message is recorded and the flag is
                    // set.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        id_was_null = true
                    } else {
                        id = value
                    }
                }
                11 -> status_humanized = nullableStringAdapter.fromJson(reader)
                12 -> start_date = nullableStringAdapter.fromJson(reader)
                13 -> transaction_value = nullableStringAdapter.fromJson(reader)
                14 -> policy = nullableEmployeeOwnLeaveMontlyCalendarPolicyEntityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":"7"} never sets part_of_day or its flag, so a missing-property message is
        // added here and then thrown below.
        if (!part_of_day_was_null && part_of_day == null) {
            errors = errors + Util.missingProperty("part_of_day", "part_of_day", reader).message
        }
        if (!id_was_null && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        // Because errors is a Set, duplicate messages collapse into one. If id was null and
        // part_of_day was absent, the exception carries two lines joined by a newline.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // These casts cannot fail at this point, because a null part_of_day or id always adds an
        // error and the method has already thrown.
        return EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntity(end_date = end_date, hours =
                hours, time_to = time_to, status_code = status_code, part_of_day = part_of_day as
                Boolean, created_at = created_at, employee = employee, day_part = day_part,
                specific_time = specific_time, time_from = time_from, id = id as String, status_humanized =
                status_humanized, start_date = start_date, transaction_value =
                transaction_value, policy = policy)
    }

    override fun toJson(writer: JsonWriter,
            value_: EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntity?) {
        // A null entity is refused here; callers that need to write null must wrap this adapter in
        // nullSafe().
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each value goes through the same
        // delegate that reads it.
        writer.beginObject()
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value_.end_date)
        writer.name("hours")
        nullableStringAdapter.toJson(writer, value_.hours)
        writer.name("time_to")
        nullableStringAdapter.toJson(writer, value_.time_to)
        writer.name("status_code")
        nullableStatusCodeEntityAdapter.toJson(writer, value_.status_code)
        writer.name("part_of_day")
        booleanAdapter.toJson(writer, value_.part_of_day)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("employee")
        nullableEmployeeOwnLeaveMontlyCalendarEmployeeEntityAdapter.toJson(writer, value_.employee)
        writer.name("day_part")
        nullableTimeOffRequestPartOfDayAdapter.toJson(writer, value_.day_part)
        writer.name("specific_time")
        nullableBooleanAdapter.toJson(writer, value_.specific_time)
        writer.name("time_from")
        nullableStringAdapter.toJson(writer, value_.time_from)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status_humanized")
        nullableStringAdapter.toJson(writer, value_.status_humanized)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value_.start_date)
        writer.name("transaction_value")
        nullableStringAdapter.toJson(writer, value_.transaction_value)
        writer.name("policy")
        nullableEmployeeOwnLeaveMontlyCalendarPolicyEntityAdapter.toJson(writer, value_.policy)
        writer.endObject()
    }

    /**
     * Names the entity type in debugging output so the adapter can be identified.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntity)"
}
