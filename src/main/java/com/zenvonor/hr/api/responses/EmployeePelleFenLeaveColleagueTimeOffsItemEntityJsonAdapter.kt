/*
 * Reads and writes EmployeePelleFenLeaveColleagueTimeOffsItemEntity as a JSON object with Moshi,
 * using one sub-adapter per property type. fromJson walks the object key by key, matches names
 * against options, stores each value in a local and clears one bit of mask for each optional key
 * it sees. After the object closes it checks the two required keys, id and part_of_day, and throws
 * one JsonDataException with every collected error. Otherwise it builds the entity, passing null
 * for the keys the mask shows were absent. toJson writes all sixteen keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/**
 * Sub-adapters are looked up from the given Moshi once, when this adapter is built, and are reused
 * for every read and write.
 */
class EmployeePelleFenLeaveColleagueTimeOffsItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeePelleFenLeaveColleagueTimeOffsItemEntity>() {

    /**
     * selectName returns a key's position in this list, so this order must match the index cases
     * in fromJson; status_code, for example, is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_date", "hours", "time_to", "status_code", "part_of_day", "created_at", "employee", "day_part", "specific_time", "time_from", "id", "status_humanized", "start_date", "transaction_value", "details", "policy")

    /**
     * One nullable String adapter serves all nine optional string properties, both when reading
     * and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "end_date")

    private val nullableStatusCodeEntityAdapter: JsonAdapter<StatusCodeEntity?> = moshi.adapter(StatusCodeEntity::class.java, emptySet(), "status_code")

    /**
     * Boolean::class.java is the primitive boolean class, used for the required part_of_day.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "part_of_day")

    private val nullableEmployeePelleFenLeaveEmployeeEntityAdapter: JsonAdapter<EmployeePelleFenLeaveEmployeeEntity?> = moshi.adapter(EmployeePelleFenLeaveEmployeeEntity::class.java, emptySet(), "employee")

    private val nullableTimeOffRequestPartOfDayAdapter: JsonAdapter<TimeOffRequestPartOfDay?> = moshi.adapter(TimeOffRequestPartOfDay::class.java, emptySet(), "day_part")

    /**
     * javaObjectType gives the boxed Boolean, so specific_time can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "specific_time")

    /**
     * A separate non-null String adapter is kept for the required id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableEmployeePelleFenLeavePolicyEntityAdapter: JsonAdapter<EmployeePelleFenLeavePolicyEntity?> = moshi.adapter(EmployeePelleFenLeavePolicyEntity::class.java, emptySet(), "policy")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): EmployeePelleFenLeaveColleagueTimeOffsItemEntity? {
        // Errors are gathered rather than thrown one by one, so a single exception can report
        // problems with both required keys.
        var errors = emptySet<String>()
        reader.beginObject()
        // Every property starts as null in a local, and the constructor runs only after the whole
        // object has been read.
        var partOfDay: Boolean? = null
        var endDate: String? = null
        var hours: String? = null
        var timeTo: String? = null
        var statusCode: StatusCodeEntity? = null
        var createdAt: String? = null
        var employee: EmployeePelleFenLeaveEmployeeEntity? = null
        var dayPart: TimeOffRequestPartOfDay? = null
        var specificTime: Boolean? = null
        var timeFrom: String? = null
        var id: String? = null
        var statusHumanized: String? = null
        var startDate: String? = null
        var transactionValue: String? = null
        var details: String? = null
        var policy: EmployeePelleFenLeavePolicyEntity? = null
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask = -1
        // These flags record that a required key was present but null, so the missing-property
        // check later adds no second message for the same key.
        var partOfDayUnexpectedNull = false
        var idUnexpectedNull = false
        // Keys may arrive in any order; a repeated key overwrites the earlier local, and clearing
        // the same mask bit again changes nothing.
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    endDate = this.nullableStringAdapter.fromJson(reader)
                    // -2 is every bit except bit 0, so this clears the end_date bit; each later
                    // case clears the bit at its own option index, for example -9 clears bit 3 for
                    // status_code.
                    mask = mask and -2
                }
                1 -> {
                    hours = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    timeTo = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    statusCode = this.nullableStatusCodeEntityAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    // part_of_day clears no mask bit because it has no default; its presence is
                    // tracked by partOfDay becoming non-null.
                    val value = this.booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.addUnexpectedNull("part_of_day", "part_of_day", reader, errors)
                        partOfDayUnexpectedNull = true
                    } else {
                        partOfDay = value
                    }
                }
                5 -> {
                    createdAt = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    employee = this.nullableEmployeePelleFenLeaveEmployeeEntityAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    dayPart = this.nullableTimeOffRequestPartOfDayAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    specificTime = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    timeFrom = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    // Like part_of_day, id is tracked by its local rather than by a mask bit.
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.addUnexpectedNull("id", "id", reader, errors)
                        idUnexpectedNull = true
                    } else {
                        id = value
                    }
                }
                11 -> {
                    statusHumanized = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -2049
                }
                12 -> {
                    startDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -4097
                }
                13 -> {
                    transactionValue = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -8193
                }
                14 -> {
                    details = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and -16385
                }
                15 -> {
                    policy = this.nullableEmployeePelleFenLeavePolicyEntityAdapter.fromJson(reader)
                    mask = mask and -32769
                }
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null and its flag false, so it is
        // reported as missing.
        if (!partOfDayUnexpectedNull && partOfDay == null) {
            errors = BuilderUtils.addMissingProperty("part_of_day", "part_of_day", reader, errors)
        }

        if (!idUnexpectedNull && id == null) {
            errors = BuilderUtils.addMissingProperty("id", "id", reader, errors)
        }

        // Any error stops construction here, which is why the !! on partOfDay and id below cannot
        // fail.
        if (errors.size != 0) {
            val message: String = errors.joinToString(separator = "\n")
            throw JsonDataException(message)
        }
        val result: EmployeePelleFenLeaveColleagueTimeOffsItemEntity
        // -64496 is -1 with the fourteen optional bits cleared (0xFFFF minus 0x10 and 0x400 is
        // 64495, and -1 - 64495 = -64496), so it means every optional key was present and all
        // locals can be passed positionally.
        if (mask == -64496) {
            result = EmployeePelleFenLeaveColleagueTimeOffsItemEntity(endDate, hours, timeTo, statusCode, partOfDay!!, createdAt, employee, dayPart, specificTime, timeFrom, id!!, statusHumanized, startDate, transactionValue, details, policy)
        } else {
            // Properties missing from the JSON fall back to the constructor defaults.
            result = EmployeePelleFenLeaveColleagueTimeOffsItemEntity(
                end_date = if ((mask and 0x1) != 0) null else endDate,
                hours = if ((mask and 0x2) != 0) null else hours,
                time_to = if ((mask and 0x4) != 0) null else timeTo,
                status_code = if ((mask and 0x8) != 0) null else statusCode,
                part_of_day = partOfDay!!,
                created_at = if ((mask and 0x20) != 0) null else createdAt,
                employee = if ((mask and 0x40) != 0) null else employee,
                day_part = if ((mask and 0x80) != 0) null else dayPart,
                specific_time = if ((mask and 0x100) != 0) null else specificTime,
                time_from = if ((mask and 0x200) != 0) null else timeFrom,
                id = id!!,
                status_humanized = if ((mask and 0x800) != 0) null else statusHumanized,
                start_date = if ((mask and 0x1000) != 0) null else startDate,
                transaction_value = if ((mask and 0x2000) != 0) null else transactionValue,
                details = if ((mask and 0x4000) != 0) null else details,
                policy = if ((mask and 0x8000) != 0) null else policy,
            )
        }
        return result
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: EmployeePelleFenLeaveColleagueTimeOffsItemEntity?) {
        // A null entity is rejected here; wrapping the adapter with nullSafe() lets Moshi handle
        // null before this method runs.
        var value = value?:throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written in the same order as options, and null properties are passed to the
        // nullable adapters rather than skipped here.
        writer.beginObject()
        writer.name("end_date")
        this.nullableStringAdapter.toJson(writer, value.end_date)
        writer.name("hours")
        this.nullableStringAdapter.toJson(writer, value.hours)
        writer.name("time_to")
        this.nullableStringAdapter.toJson(writer, value.time_to)
        writer.name("status_code")
        this.nullableStatusCodeEntityAdapter.toJson(writer, value.status_code)
        writer.name("part_of_day")
        this.booleanAdapter.toJson(writer, value.part_of_day)
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value.created_at)
        writer.name("employee")
        this.nullableEmployeePelleFenLeaveEmployeeEntityAdapter.toJson(writer, value.employee)
        writer.name("day_part")
        this.nullableTimeOffRequestPartOfDayAdapter.toJson(writer, value.day_part)
        writer.name("specific_time")
        this.nullableBooleanAdapter.toJson(writer, value.specific_time)
        writer.name("time_from")
        this.nullableStringAdapter.toJson(writer, value.time_from)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("status_humanized")
        this.nullableStringAdapter.toJson(writer, value.status_humanized)
        writer.name("start_date")
        this.nullableStringAdapter.toJson(writer, value.start_date)
        writer.name("transaction_value")
        this.nullableStringAdapter.toJson(writer, value.transaction_value)
        writer.name("details")
        this.nullableStringAdapter.toJson(writer, value.details)
        writer.name("policy")
        this.nullableEmployeePelleFenLeavePolicyEntityAdapter.toJson(writer, value.policy)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the entity class this adapter handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(EmployeePelleFenLeaveColleagueTimeOffsItemEntity)"
    }
}
