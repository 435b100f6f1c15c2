/*
 * Converts between JSON objects and TimeOffEntity using Moshi. fromJson matches each key against a
 * fixed name table and reads its value with a delegate adapter for that type. For every property
 * except created_at, it clears one bit in an int mask. After the object closes, it reports a null
 * or missing created_at as a JsonDataException. It then builds the entity through the primary
 * constructor if every other property appeared, or otherwise through a cached synthetic
 * constructor that applies defaults for the bits still set. toJson writes every property back
 * under the same keys.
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
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
class TimeOffEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeOffEntity>() {
    /**
     * Key order fixes the index that selectName returns, so both the when branches in fromJson and
     * the mask bit each branch clears depend on it. For example, end_date is index 0 and bit 0,
     * and employee is index 20 and bit 20. Inserting a name here shifts every later branch and
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "end_date",
        "hours",
        "time_to",
        "status_code",
        "created_at",
        "documents",
        "custom_fields",
        "part_of_day",
        "day_part",
        "approved_by",
        "specific_time",
        "time_from",
        "permissions",
        "details",
        "transaction_value",
        "id",
        "status_humanized",
        "start_date",
        "policy",
        "replacement",
        "employee",
    )

    /**
     * Shared by the ten nullable string properties (end_date, hours, time_to, approved_by,
     * time_from, details, transaction_value, id, status_humanized and start_date), both when
     * reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "end_date")

    private val nullableStatusCodeEntityAdapter: JsonAdapter<StatusCodeEntity?> =
        moshi.adapter<StatusCodeEntity?>(StatusCodeEntity::class.java, emptySet(), "status_code")

    /**
     * Used only for created_at, the one property read through a non-null type; if it yields null,
     * fromJson records that as an error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "created_at")

    private val nullableListOfDocumentEntityAdapter: JsonAdapter<List<DocumentEntity>?> =
        moshi.adapter<List<DocumentEntity>?>(
            Types.newParameterizedType(List::class.java, DocumentEntity::class.java),
            emptySet(),
            "documents",
        )

    private val nullableListOfCustomFieldResponseAdapter: JsonAdapter<List<CustomFieldResponse>?> =
        moshi.adapter<List<CustomFieldResponse>?>(
            Types.newParameterizedType(List::class.java, CustomFieldResponse::class.java),
            emptySet(),
            "custom_fields",
        )

    /**
     * Serves both part_of_day and specific_time.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "part_of_day")

    private val nullableTimeOffRequestPartOfDayAdapter: JsonAdapter<TimeOffRequestPartOfDay?> =
        moshi.adapter<TimeOffRequestPartOfDay?>(
            TimeOffRequestPartOfDay::class.java,
            emptySet(),
            "day_part",
        )

    private val nullableTimeOffRequestPermissionsEntityAdapter: JsonAdapter<TimeOffRequestPermissionsEntity?> =
        moshi.adapter<TimeOffRequestPermissionsEntity?>(
            TimeOffRequestPermissionsEntity::class.java,
            emptySet(),
            "permissions",
        )

    private val nullablePolicyEntityAdapter: JsonAdapter<PolicyEntity?> =
        moshi.adapter<PolicyEntity?>(PolicyEntity::class.java, emptySet(), "policy")

    private val nullableReplacementEntityAdapter: JsonAdapter<ReplacementEntity?> =
        moshi.adapter<ReplacementEntity?>(ReplacementEntity::class.java, emptySet(), "replacement")

    private val nullableTimeOffEmployeeEntityAdapter: JsonAdapter<TimeOffEmployeeEntity?> =
        moshi.adapter<TimeOffEmployeeEntity?>(TimeOffEmployeeEntity::class.java, emptySet(), "employee")

    // Cached synthetic constructor that fills in default values for absent properties.
    private var constructorRef: Constructor<TimeOffEntity>? = null

    /**
     * Reader must be positioned at the start of an object. Unknown keys are skipped together with
     * their values, and a repeated key overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): TimeOffEntity {
        // Problems are collected here so they are all reported together once the whole object has
        // been consumed.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        // Mask starts with all bits set. Bit n is cleared when the property at options index n is
        // read, even if its value is null, so an explicit JSON null is passed through rather than
        // replaced by a default.
        var i = -1
        // Tells a created_at sent as null apart from a created_at that is absent, so only one
        // error is recorded for it.
        var createdAtSetToNull = false
        var end_date: String? = null
        var hours: String? = null
        var time_to: String? = null
        var status_code: StatusCodeEntity? = null
        var created_at: String? = null
        var documents: List<DocumentEntity>? = null
        var custom_fields: List<CustomFieldResponse>? = null
        var part_of_day: Boolean? = null
        var day_part: TimeOffRequestPartOfDay? = null
        var approved_by: String? = null
        var specific_time: Boolean? = null
        var time_from: String? = null
        var permissions: TimeOffRequestPermissionsEntity? = null
        var details: String? = null
        var transaction_value: String? = null
        var id: String? = null
        var status_humanized: String? = null
        var start_date: String? = null
        var policy: PolicyEntity? = null
        var replacement: ReplacementEntity? = null
        var employee: TimeOffEmployeeEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    end_date = this.nullableStringAdapter.fromJson(reader)
                    // -2 is the complement of 1, so this clears bit 0. Each branch below clears
                    // its own index's bit the same way: -9 clears bit 3, and -1048577 clears bit
                    // 20.
                    i = i and -2
                }

                1 -> {
                    hours = this.nullableStringAdapter.fromJson(reader)
                    i = i and -3
                }

                2 -> {
                    time_to = this.nullableStringAdapter.fromJson(reader)
                    i = i and -5
                }

                3 -> {
                    status_code = this.nullableStatusCodeEntityAdapter.fromJson(reader)
                    i = i and -9
                }

                4 -> {
                    // This branch never clears bit 4, and the full-match constant checked after
                    // the loop expects that bit to stay set.
                    val nullable = this.stringAdapter.fromJson(reader)
                    if (nullable != null) {
                        created_at = nullable
                    } else {
                        // The result replaces errors, and reading carries on so that later keys
                        // are still consumed and their problems gathered.
                        errors = BuilderUtils.addUnexpectedNull("created_at", "created_at", reader, errors)
                        createdAtSetToNull = true
                    }
                }

                5 -> {
                    documents = this.nullableListOfDocumentEntityAdapter.fromJson(reader)
                    i = i and -33
                }

                6 -> {
                    custom_fields =
                        this.nullableListOfCustomFieldResponseAdapter.fromJson(reader)
                    i = i and -65
                }

                7 -> {
                    part_of_day = this.nullableBooleanAdapter.fromJson(reader)
                    i = i and -129
                }

                8 -> {
                    day_part = this.nullableTimeOffRequestPartOfDayAdapter.fromJson(reader)
                    i = i and -257
                }

                9 -> {
                    approved_by = this.nullableStringAdapter.fromJson(reader)
                    i = i and -513
                }

                10 -> {
                    specific_time = this.nullableBooleanAdapter.fromJson(reader)
                    i = i and -1025
                }

                11 -> {
                    time_from = this.nullableStringAdapter.fromJson(reader)
                    i = i and -2049
                }

                12 -> {
                    permissions =
                        this.nullableTimeOffRequestPermissionsEntityAdapter.fromJson(reader)
                    i = i and -4097
                }

                13 -> {
                    details = this.nullableStringAdapter.fromJson(reader)
                    i = i and -8193
                }

                14 -> {
                    transaction_value = this.nullableStringAdapter.fromJson(reader)
                    i = i and -16385
                }

                15 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    i = i and -32769
                }

                16 -> {
                    status_humanized = this.nullableStringAdapter.fromJson(reader)
                    i = i and -65537
                }

                17 -> {
                    start_date = this.nullableStringAdapter.fromJson(reader)
                    i = i and -131073
                }

                18 -> {
                    policy = this.nullablePolicyEntityAdapter.fromJson(reader)
                    i = i and -262145
                }

                19 -> {
                    replacement = this.nullableReplacementEntityAdapter.fromJson(reader)
                    i = i and -524289
                }

                20 -> {
                    employee = this.nullableTimeOffEmployeeEntityAdapter.fromJson(reader)
                    i = i and -1048577
                }
            }
        }
        reader.endObject()
        // This applies only if the created_at key never appeared; a key present with a null value
        // was already recorded inside the loop.
        if (!createdAtSetToNull && created_at == null) {
            errors = BuilderUtils.addMissingProperty("created_at", "created_at", reader, errors)
        }
        if (errors.isNotEmpty()) {
            // Thrown only after endObject, so the whole object has been consumed; the messages are
            // joined one per line.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -2097136 is -2^21 (bits 0 to 20 cleared) plus 16 (bit 4 for created_at still set), so it
        // matches only when all twenty other properties appeared. Every argument is then known and
        // the plain constructor is used. created_at!! cannot fail here, because a null or missing
        // created_at has already thrown.
        if (i == -2097136) {
            return TimeOffEntity(
                end_date, hours, time_to, status_code, created_at!!, documents,
                custom_fields, part_of_day, day_part, approved_by, specific_time,
                time_from, permissions, details, transaction_value, id,
                status_humanized, start_date, policy, replacement, employee,
            )
        }
        // Otherwise the Kotlin synthetic default-argument constructor is needed. It takes the
        // twenty-one property types in declaration order, then an int mask and a
        // DefaultConstructorMarker. The types must match TimeOffEntity's constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val constructor =
            this.constructorRef
                ?: TimeOffEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    StatusCodeEntity::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    TimeOffRequestPartOfDay::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    TimeOffRequestPermissionsEntity::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    PolicyEntity::class.java,
                    ReplacementEntity::class.java,
                    TimeOffEmployeeEntity::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also {
                    // Looked up only on the first parse that needs defaults, then reused by later
                    // calls.
                    this.constructorRef = it
                }
        // Set bits in i tell the synthetic constructor which parameters to replace with their
        // defaults, and the marker argument is passed as null. Example: JSON with only created_at
        // and id gives i = -1 and -32769 = -32769. Bit 15 is cleared, so id is taken as given,
        // while every other property except created_at gets its default.
        return constructor.newInstance(
            end_date,
            hours,
            time_to,
            status_code,
            created_at,
            documents,
            custom_fields,
            part_of_day,
            day_part,
            approved_by,
            specific_time,
            time_from,
            permissions,
            details,
            transaction_value,
            id,
            status_humanized,
            start_date,
            policy,
            replacement,
            employee,
            i,
            null as Any?,
        )
    }

    /**
     * A null value throws here rather than being written as JSON null; callers that need null
     * output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TimeOffEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twenty-one keys are written in options order. Null properties go through their
        // nullable adapters, and whether they appear as JSON null depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("end_date")
        this.nullableStringAdapter.toJson(writer, value.end_date)
        writer.name("hours")
        this.nullableStringAdapter.toJson(writer, value.hours)
        writer.name("time_to")
        this.nullableStringAdapter.toJson(writer, value.time_to)
        writer.name("status_code")
        this.nullableStatusCodeEntityAdapter.toJson(writer, value.status_code)
        writer.name("created_at")
        this.stringAdapter.toJson(writer, value.created_at)
        writer.name("documents")
        this.nullableListOfDocumentEntityAdapter.toJson(writer, value.documents)
        writer.name("custom_fields")
        this.nullableListOfCustomFieldResponseAdapter.toJson(writer, value.custom_fields)
        writer.name("part_of_day")
        this.nullableBooleanAdapter.toJson(writer, value.part_of_day)
        writer.name("day_part")
        this.nullableTimeOffRequestPartOfDayAdapter.toJson(writer, value.day_part)
        writer.name("approved_by")
        this.nullableStringAdapter.toJson(writer, value.approved_by)
        writer.name("specific_time")
        this.nullableBooleanAdapter.toJson(writer, value.specific_time)
        writer.name("time_from")
        this.nullableStringAdapter.toJson(writer, value.time_from)
        writer.name("permissions")
        this.nullableTimeOffRequestPermissionsEntityAdapter.toJson(writer, value.permissions)
        writer.name("details")
        this.nullableStringAdapter.toJson(writer, value.details)
        writer.name("transaction_value")
        this.nullableStringAdapter.toJson(writer, value.transaction_value)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("status_humanized")
        this.nullableStringAdapter.toJson(writer, value.status_humanized)
        writer.name("start_date")
        this.nullableStringAdapter.toJson(writer, value.start_date)
        writer.name("policy")
        this.nullablePolicyEntityAdapter.toJson(writer, value.policy)
        writer.name("replacement")
        this.nullableReplacementEntityAdapter.toJson(writer, value.replacement)
        writer.name("employee")
        this.nullableTimeOffEmployeeEntityAdapter.toJson(writer, value.employee)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TimeOffEntity)"
    }
}
