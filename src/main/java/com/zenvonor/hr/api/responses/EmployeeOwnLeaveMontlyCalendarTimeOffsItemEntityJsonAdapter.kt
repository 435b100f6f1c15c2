/*
 * Converts EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity to and from JSON with Moshi, using the
 * same snake_case key names the entity declares. Each child adapter is fetched once from the Moshi
 * instance at construction and reused on every call. fromJson reads keys in any order into local
 * nullable variables and skips unknown ones. It then checks the two required properties,
 * part_of_day and id, before building the entity. toJson writes all fourteen keys in one fixed
 * order and refuses a null entity.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

/* ktlint-disable */
// @formatter:off
/* ktfmt-disable */

class EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity>() {
    /**
     * Positions here must match the when branches in fromJson: selectName returns 0 for end_date
     * up to 13 for policy, or -1 for any key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_date", "hours", "time_to",
        "status_code", "part_of_day", "created_at", "day_part", "specific_time", "time_from", "id",
        "status_humanized", "start_date", "transaction_value", "policy")

    /**
     * Shared by every String? property: end_date, time_to, created_at, time_from,
     * status_humanized, start_date and transaction_value. The last argument only names the field
     * in errors raised while looking the adapter up.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "end_date")

    /**
     * The boxed Double type gets Moshi's null-tolerant adapter, so a JSON null for hours reads as
     * null rather than failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "hours")

    private val nullableStatusCodeEntityAdapter: JsonAdapter<StatusCodeEntity?> = moshi.adapter<StatusCodeEntity?>(StatusCodeEntity::class.java,
        emptySet(), "status_code")

    /**
     * Primitive boolean type, used only for the required part_of_day; the optional specific_time
     * uses the boxed adapter below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
        emptySet(), "part_of_day")

    private val nullableTimeOffRequestPartOfDayAdapter:
            JsonAdapter<TimeOffRequestPartOfDay?> =
        moshi.adapter<TimeOffRequestPartOfDay?>(TimeOffRequestPartOfDay::class.java, emptySet(), "day_part")

    /**
     * Boxed Boolean, so specific_time may be absent or null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "specific_time")

    /**
     * Non-null String adapter, used only for the required id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val nullableEmployeeOwnLeaveMontlyCalendarPolicyEntityAdapter:
            JsonAdapter<EmployeeOwnLeaveMontlyCalendarPolicyEntity?> =
        moshi.adapter<EmployeeOwnLeaveMontlyCalendarPolicyEntity?>(EmployeeOwnLeaveMontlyCalendarPolicyEntity::class.java, emptySet(), "policy")

    override fun fromJson(reader: JsonReader): EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity? {
        // Every property starts as null so that, after the loop, an absent key can be told apart
        // from one that was read.
        var endDate: String? = null
        var hours: Double? = null
        var timeTo: String? = null
        var statusCode: StatusCodeEntity? = null
        var partOfDay: Boolean? = null
        var createdAt: String? = null
        var dayPart: TimeOffRequestPartOfDay? = null
        var specificTime: Boolean? = null
        var timeFrom: String? = null
        var id: String? = null
        var statusHumanized: String? = null
        var startDate: String? = null
        var transactionValue: String? = null
        var policy: EmployeeOwnLeaveMontlyCalendarPolicyEntity? = null
        // Gathers one message per problem so that all of them are reported together in a single
        // JsonDataException.
        var missingProperties: Set<String> = emptySet()
        // Set when a required property was present but null, so it is not reported as missing as well
        var partOfDayWasNull = false
        var idWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays aligned on
                    // the next property.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> endDate = nullableStringAdapter.fromJson(reader)
                1 -> hours = nullableDoubleAdapter.fromJson(reader)
                2 -> timeTo = nullableStringAdapter.fromJson(reader)
                3 -> statusCode = nullableStatusCodeEntityAdapter.fromJson(reader)
                // A null result is recorded through BuilderUtils instead of being stored, which
                // leaves partOfDay null.
                4 -> {
                    val partOfDayValue = booleanAdapter.fromJson(reader)
                    if (partOfDayValue == null) {
                        missingProperties = BuilderUtils.addUnexpectedNull("part_of_day", "part_of_day", reader, missingProperties)
                        partOfDayWasNull = true
                    } else {
                        partOfDay = partOfDayValue
                    }
                }
                5 -> createdAt = nullableStringAdapter.fromJson(reader)
                6 -> dayPart = nullableTimeOffRequestPartOfDayAdapter.fromJson(reader)
                7 -> specificTime = nullableBooleanAdapter.fromJson(reader)
                8 -> timeFrom = nullableStringAdapter.fromJson(reader)
                // Same handling as part_of_day: a null id is reported and never stored.
                9 -> {
                    val idValue = stringAdapter.fromJson(reader)
                    if (idValue == null) {
                        missingProperties = BuilderUtils.addUnexpectedNull("id", "id", reader, missingProperties)
                        idWasNull = true
                    } else {
                        id = idValue
                    }
                }
                10 -> statusHumanized = nullableStringAdapter.fromJson(reader)
                11 -> startDate = nullableStringAdapter.fromJson(reader)
                12 -> transactionValue = nullableStringAdapter.fromJson(reader)
                13 -> policy = nullableEmployeeOwnLeaveMontlyCalendarPolicyEntityAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace of this object before the required-field checks run.
        reader.endObject()
        // A required key that never appeared is reported as missing. For example, input {"id":"a"}
        // reaches here with partOfDay null and partOfDayWasNull false, so one message is added.
        if (!partOfDayWasNull && partOfDay == null) {
            missingProperties = BuilderUtils.addMissingProperty("part_of_day", "part_of_day", reader, missingProperties)
        }
        if (!idWasNull && id == null) {
            missingProperties = BuilderUtils.addMissingProperty("id", "id", reader, missingProperties)
        }
        // If both id and part_of_day are absent, the two messages are joined by a newline into one
        // exception.
        if (missingProperties.size != 0) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        // Every path that leaves partOfDay or id null passes a message to BuilderUtils above. The
        // !! below therefore depend on those calls growing missingProperties.
        return EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity(
            end_date = endDate,
            hours = hours,
            time_to = timeTo,
            status_code = statusCode,
            part_of_day = partOfDay!!,
            created_at = createdAt,
            day_part = dayPart,
            specific_time = specificTime,
            time_from = timeFrom,
            id = id!!,
            status_humanized = statusHumanized,
            start_date = startDate,
            transaction_value = transactionValue,
            policy = policy
        )
    }

    /**
     * Refuses a null entity instead of writing JSON null. Callers that need null output wrap this
     * adapter in nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the declared property order, each paired with the adapter for its type, so
        // the output order is fixed whatever order the input had. Nullable values are passed to
        // their adapters as they are.
        writer.beginObject()
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.end_date)
        writer.name("hours")
        nullableDoubleAdapter.toJson(writer, value.hours)
        writer.name("time_to")
        nullableStringAdapter.toJson(writer, value.time_to)
        writer.name("status_code")
        nullableStatusCodeEntityAdapter.toJson(writer, value.status_code)
        writer.name("part_of_day")
        booleanAdapter.toJson(writer, value.part_of_day)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.created_at)
        writer.name("day_part")
        nullableTimeOffRequestPartOfDayAdapter.toJson(writer, value.day_part)
        writer.name("specific_time")
        nullableBooleanAdapter.toJson(writer, value.specific_time)
        writer.name("time_from")
        nullableStringAdapter.toJson(writer, value.time_from)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status_humanized")
        nullableStringAdapter.toJson(writer, value.status_humanized)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.start_date)
        writer.name("transaction_value")
        nullableStringAdapter.toJson(writer, value.transaction_value)
        writer.name("policy")
        nullableEmployeeOwnLeaveMontlyCalendarPolicyEntityAdapter.toJson(writer, value.policy)
        writer.endObject()
    }

    /**
     * Names the target type so the adapter can be recognised in logs and error text.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity)"
    }
}
