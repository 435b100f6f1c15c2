/*
 * Reads and writes MyTasksEventsItemEntity JSON for Moshi, with one sub-adapter per field type
 * that is shared among fields of the same type. fromJson walks the object once and stores each
 * recognised key in a local. It clears a bit in mask0 for each optional field it meets and
 * collects every null or missing required field into errors, so all problems are thrown together
 * in one JsonDataException. After that check, the entity is built directly when every optional
 * field was seen, otherwise through a cached reflective constructor that fills defaults. toJson
 * writes all fifteen keys in declaration order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

class MyTasksEventsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyTasksEventsItemEntity>() {
    /**
     * The position of each name here is the index selectName returns, so this list and the when
     * branches in fromJson must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_date",
    "hours", "time_to", "status_code", "part_of_day", "employee",
    "day_part", "specific_time", "time_from", "permissions", "id",
    "status_humanized", "start_date", "policy", "created_at")

    /**
     * Shared by the five nullable string fields: end_date, hours, time_to, time_from and
     * created_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "end_date")

    private val nullableStatusCodeEntityAdapter: JsonAdapter<StatusCodeEntity?> =
        moshi.adapter(StatusCodeEntity::class.java, emptySet(), "status_code")

    /**
     * Uses the boxed Boolean class to match the nullable properties; shared by part_of_day and
     * specific_time.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "part_of_day")

    private val myTasksEmployeeEntityAdapter: JsonAdapter<MyTasksEmployeeEntity> =
        moshi.adapter(MyTasksEmployeeEntity::class.java, emptySet(), "employee")

    private val nullableTimeOffRequestPartOfDayAdapter:
        JsonAdapter<TimeOffRequestPartOfDay?> = moshi.adapter(TimeOffRequestPartOfDay::class.java,
        emptySet(), "day_part")

    private val nullableMyTasksPermissionsEntityAdapter:
        JsonAdapter<MyTasksPermissionsEntity?> =
        moshi.adapter(MyTasksPermissionsEntity::class.java, emptySet(), "permissions")

    /**
     * Non-null string adapter shared by the required id, status_humanized and start_date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val myTasksPolicyEntityAdapter:
        JsonAdapter<MyTasksPolicyEntity> = moshi.adapter(MyTasksPolicyEntity::class.java, emptySet(),
        "policy")


    override fun fromJson(reader: JsonReader): MyTasksEventsItemEntity? {
        // Errors accumulate across the whole object rather than stopping at the first one.
        var errors: Set<String> = emptySet()
        var end_date: String? = null
        var hours: String? = null
        var time_to: String? = null
        var status_code: StatusCodeEntity? = null
        var part_of_day: Boolean? = null
        var employee: MyTasksEmployeeEntity? = null
        var day_part: TimeOffRequestPartOfDay? = null
        var specific_time: Boolean? = null
        var time_from: String? = null
        var permissions: MyTasksPermissionsEntity? = null
        var id: String? = null
        var status_humanized: String? = null
        var start_date: String? = null
        var policy: MyTasksPolicyEntity? = null
        var created_at: String? = null
        // These flags separate an explicit JSON null from an absent key, so each required field
        // adds either an unexpected-null error or a missing-property error, never both.
        var employeeWasNull = false
        var idWasNull = false
        var statusHumanizedWasNull = false
        var startDateWasNull = false
        var policyWasNull = false

        reader.beginObject()
        // Bit n corresponds to constructor parameter n. A cleared bit means the value came from
        // JSON, and a set bit means the default should be used. Required fields never clear their
        // bits.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys and their values are skipped, so extra fields in the
                    // response are ignored.
                    reader.skipValue()
                }
                0 -> {
                    end_date = nullableStringAdapter.fromJson(reader)
                    // 0x0000 or 0x0001 is just 0x0001. Each branch clears its own bit; for
                    // example, hours clears 0x0002, and created_at, parameter 14, clears 0x4000.
                    mask0 = mask0 and (0x0000 or 0x0001).inv()
                }
                1 -> {
                    hours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0000 or 0x0002).inv()
                }
                2 -> {
                    time_to = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0000 or 0x0004).inv()
                }
                3 -> {
                    status_code = nullableStatusCodeEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0000 or 0x0008).inv()
                }
                4 -> {
                    part_of_day = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0000 or 0x0010).inv()
                }
                5 -> {
                    employee = myTasksEmployeeEntityAdapter.fromJson(reader)
                    // A required key given as JSON null records an error and reading continues. If
                    // the same key appears again later with a value, the local is replaced but the
                    // error and flag remain, so the object still fails.
                    if (employee == null) {
                        errors = BuilderUtils.addUnexpectedNull("employee", "employee", reader, errors)
                        employeeWasNull = true
                    }
                }
                6 -> {
                    day_part = nullableTimeOffRequestPartOfDayAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0000 or 0x0040).inv()
                }
                7 -> {
                    specific_time = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0000 or 0x0080).inv()
                }
                8 -> {
                    time_from = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0000 or 0x0100).inv()
                }
                9 -> {
                    permissions = nullableMyTasksPermissionsEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0000 or 0x0200).inv()
                }
                10 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        errors = BuilderUtils.addUnexpectedNull("id", "id", reader, errors)
                        idWasNull = true
                    }
                }
                11 -> {
                    status_humanized = stringAdapter.fromJson(reader)
                    if (status_humanized == null) {
                        errors = BuilderUtils.addUnexpectedNull("status_humanized", "status_humanized", reader, errors)
                        statusHumanizedWasNull = true
                    }
                }
                12 -> {
                    start_date = stringAdapter.fromJson(reader)
                    if (start_date == null) {
                        errors = BuilderUtils.addUnexpectedNull("start_date", "start_date", reader, errors)
                        startDateWasNull = true
                    }
                }
                13 -> {
                    policy = myTasksPolicyEntityAdapter.fromJson(reader)
                    if (policy == null) {
                        errors = BuilderUtils.addUnexpectedNull("policy", "policy", reader, errors)
                        policyWasNull = true
                    }
                }
                14 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x0000 or 0x4000).inv()
                }
            }
        }
        reader.endObject()
        // Runs after the whole object is consumed: a required local that is still null without its
        // wasNull flag means the key never appeared.
        if (!employeeWasNull && employee == null) {
            errors = BuilderUtils.addMissingProperty("employee", "employee", reader, errors)
        }
        if (!idWasNull && id == null) {
            errors = BuilderUtils.addMissingProperty("id", "id", reader, errors)
        }
        if (!statusHumanizedWasNull && status_humanized == null) {
            errors = BuilderUtils.addMissingProperty("status_humanized", "status_humanized", reader, errors)
        }
        if (!startDateWasNull && start_date == null) {
            errors = BuilderUtils.addMissingProperty("start_date", "start_date", reader, errors)
        }
        if (!policyWasNull && policy == null) {
            errors = BuilderUtils.addMissingProperty("policy", "policy", reader, errors)
        }
        if (errors.size != 0) {
            // Messages are joined one per line, so a missing id and a null policy, for example,
            // appear in the same exception.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every optional field was present in the JSON.
        return if (mask0 == 0x43df.inv()) {
            // 0x43df is bits 0–4, 6–9 and 14 (0x1f + 0x3c0 + 0x4000), which are the ten optional
            // parameters; when all were read, mask0 equals its inverse. The !! assertions hold
            // because any null required value would have thrown above.
            MyTasksEventsItemEntity(
                end_date = end_date,
                hours = hours,
                time_to = time_to,
                status_code = status_code,
                part_of_day = part_of_day,
                employee = employee!!,
                day_part = day_part,
                specific_time = specific_time,
                time_from = time_from,
                permissions = permissions,
                id = id!!,
                status_humanized = status_humanized!!,
                start_date = start_date!!,
                policy = policy!!,
                created_at = created_at
            )
        } else {
            // Synthetic default-arguments constructor: fields whose mask bit is still set take their defaults.
            val localConstructor: Constructor<MyTasksEventsItemEntity> =
                constructor ?: MyTasksEventsItemEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,String::class.java,
                    StatusCodeEntity::class.java,
                Boolean::class.javaObjectType,
                MyTasksEmployeeEntity::class.java,TimeOffRequestPartOfDay::class.java,
                    Boolean::class.javaObjectType,String::class.java,MyTasksPermissionsEntity::class.java,
                    String::class.java,String::class.java,String::class.java,MyTasksPolicyEntity::class.java,
                    String::class.java,Int::class.javaPrimitiveType,DefaultConstructorMarker::class.java
                ).also { this.constructor = it }
            // Arguments follow the parameter order, then mask0 and a null marker. For JSON lacking
            // only hours, bit 1 stays set and hours gets the data class default of null.
            localConstructor.newInstance(
                end_date,
                hours,
                time_to,
                status_code,
                part_of_day,
                employee,
                day_part,
                specific_time,
                time_from,
                permissions,
                id,
                status_humanized,
                start_date,
                policy,
                created_at,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MyTasksEventsItemEntity?) {
        // A null entity throws instead of being written as JSON null; wrapping with nullSafe()
        // handles null before this method is reached.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written, including nullable fields whose value is null; the writer decides
        // whether those nulls appear in the output.
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.end_date)

        writer.name("hours")
        nullableStringAdapter.toJson(writer, value.hours)

        writer.name("time_to")
        nullableStringAdapter.toJson(writer, value.time_to)

        writer.name("status_code")
        nullableStatusCodeEntityAdapter.toJson(writer, value.status_code)

        writer.name("part_of_day")
        nullableBooleanAdapter.toJson(writer, value.part_of_day)

        writer.name("employee")
        myTasksEmployeeEntityAdapter.toJson(writer, value.employee)

        writer.name("day_part")
        nullableTimeOffRequestPartOfDayAdapter.toJson(writer, value.day_part)

        writer.name("specific_time")
        nullableBooleanAdapter.toJson(writer, value.specific_time)

        writer.name("time_from")
        nullableStringAdapter.toJson(writer, value.time_from)

        writer.name("permissions")
        nullableMyTasksPermissionsEntityAdapter.toJson(writer, value.permissions)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("status_humanized")
        stringAdapter.toJson(writer, value.status_humanized)

        writer.name("start_date")
        stringAdapter.toJson(writer, value.start_date)

        writer.name("policy")
        myTasksPolicyEntityAdapter.toJson(writer, value.policy)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.created_at)

        writer.endObject()
    }

    /**
     * Filled on the first decode that needs defaults and reused by later calls, so the reflective
     * lookup does not repeat.
     */
    private var constructor: Constructor<MyTasksEventsItemEntity>? =
        null


    override fun toString(): String = "GeneratedJsonAdapter(MyTasksEventsItemEntity)"


}
