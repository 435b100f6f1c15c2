/*
 * Reads and writes DayEntity JSON with Moshi, handing each property to a child adapter chosen by
 * its Java type. fromJson matches keys against a fixed option list and keeps each value in a
 * local. It tracks two kinds of state: an error set for required properties that are missing or
 * null, and a bit mask, mask0, that records which optional properties appeared. All errors are
 * thrown together once the object ends. Otherwise the entity is built directly when every optional
 * key was seen, or through DayEntity's defaults constructor with the mask when some were absent.
 * toJson writes all 28 keys in the same order as the option list.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.BuilderUtils

/**
 * Every child adapter is resolved from the given Moshi once, at construction, and reused for all
 * reads and writes. One instance is therefore meant to be kept and shared rather than rebuilt for
 * each call.
 */
class DayEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DayEntity>() {
    /**
     * selectName returns the position of a key in this list, and fromJson uses that position both
     * as its when branch and as the bit it clears in mask0. Inserting, removing or reordering
     * names here shifts every branch and every mask constant. The 28 entries line up with
     * DayEntity's 28 constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "weekend",
        "clock_in_pairs",
        "manually_edited",
        "pattern_difference",
        "holiday",
        "total_worked_hours",
        "leaves",
        "break_start",
        "permissions",
        "clocked_time",
        "from",
        "day_of_week",
        "over_limit",
        "system_clock_out",
        "clocked_in",
        "has_comments",
        "comments_count",
        "employee_id",
        "difference",
        "overtime",
        "break_length",
        "to",
        "total_contract_hours",
        "status_humanized",
        "break_end",
        "status",
        "working_day_length"
    )
    /**
     * Adapters are shared by type, not by key: this one serves both date and employee_id, and the
     * name string passed to adapter is only that of the first property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "date")
    /**
     * Built from the primitive Boolean class and used for the four required flags weekend,
     * manually_edited, holiday and has_comments.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "weekend")
    /**
     * The raw MutableList here maps to java.util.List, so Moshi supplies its collection adapter
     * for a list of strings.
     */
    private val clockInPairsAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "clock_in_pairs"
    )
    /**
     * Serves the three required decimals pattern_difference, total_worked_hours and overtime.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "pattern_difference")
    /**
     * Elements of leaves decode through whatever adapter Moshi provides for DayLeaveEntity, which
     * is marked for code generation.
     */
    private val leavesAdapter: JsonAdapter<List<DayLeaveEntity>?> = moshi.adapter<List<DayLeaveEntity>?>(
        Types.newParameterizedType(
            MutableList::class.java, DayLeaveEntity::class.java
        ), emptySet(), "leaves"
    )
    /**
     * Built from the boxed Integer class, so a JSON null comes back as null; it serves
     * break_start, comments_count, break_length, break_end and working_day_length.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "break_start")
    private val permissionsAdapter: JsonAdapter<DayPermissionsEntity?> =
        moshi.adapter<DayPermissionsEntity?>(
            DayPermissionsEntity::class.java, emptySet(), "permissions"
        )
    /**
     * Reads clocked_time as an array of string arrays; the type nests newParameterizedType so
     * Moshi resolves a collection adapter at each level.
     */
    private val clockedTimeAdapter: JsonAdapter<List<List<String>>?> = moshi.adapter<List<List<String>>?>(
        Types.newParameterizedType(
            MutableList::class.java, Types.newParameterizedType(
                MutableList::class.java, String::class.java
            )
        ), emptySet(), "clocked_time"
    )
    /**
     * Primitive long adapter for the required from and to values.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "from")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "day_of_week")
    /**
     * Boxed Boolean adapter for the optional over_limit, system_clock_out and clocked_in, each of
     * which may be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "over_limit")
    /**
     * Boxed Double adapter for the optional difference and total_contract_hours.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "difference")
    /**
     * status is required: a missing key or a null value is reported as an error rather than
     * defaulted.
     */
    private val workdayStatusEntityAdapter: JsonAdapter<WorkdayStatusEntity> =
        moshi.adapter<WorkdayStatusEntity>(
            WorkdayStatusEntity::class.java, emptySet(), "status"
        )

    /**
     * Reads one JSON object in a single pass: each key is matched and its value stored in a local,
     * validation runs only after the closing brace, and the entity is built last. The reader must
     * be positioned at the start of an object, or beginObject throws.
     */
    override fun fromJson(reader: JsonReader): DayEntity {
        // Every local starts null and stays null if its key never appears; the required ones are
        // checked for exactly that after the loop.
        var date: String? = null
        var weekend: Boolean? = null
        var clockInPairs: List<String>? = null
        var manuallyEdited: Boolean? = null
        var patternDifference: Double? = null
        var holiday: Boolean? = null
        var totalWorkedHours: Double? = null
        var leaves: List<DayLeaveEntity>? = null
        var breakStart: Int? = null
        var permissions: DayPermissionsEntity? = null
        var clockedTime: List<List<String>>? = null
        var from: Long? = null
        var dayOfWeek: String? = null
        var overLimit: Boolean? = null
        var systemClockOut: Boolean? = null
        var clockedIn: Boolean? = null
        var hasComments: Boolean? = null
        var commentsCount: Int? = null
        var employeeId: String? = null
        var difference: Double? = null
        var overtime: Double? = null
        var breakLength: Int? = null
        var to: Long? = null
        var totalContractHours: Double? = null
        var statusHumanized: String? = null
        var breakEnd: Int? = null
        var status: WorkdayStatusEntity? = null
        var workingDayLength: Int? = null
        // Each optional property that was read clears the bit of its option index.
        var mask0 = -1
        // Problems are collected instead of thrown at once, so a payload with several bad required
        // keys produces one exception listing all of them.
        var errors: Set<String> = emptySet<String>()
        // A true flag means the key was present but its value was null and already reported. This
        // stops the missing-property pass after the loop from reporting the same key a second
        // time.
        var dateSet: Boolean? = false
        var weekendSet: Boolean? = false
        var manuallyEditedSet: Boolean? = false
        var patternDifferenceSet: Boolean? = false
        var holidaySet: Boolean? = false
        var totalWorkedHoursSet: Boolean? = false
        var fromSet: Boolean? = false
        var hasCommentsSet: Boolean? = false
        var employeeIdSet: Boolean? = false
        var overtimeSet: Boolean? = false
        var toSet: Boolean? = false
        var statusSet: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 without consuming the name, which is why that branch skips
            // both the name and the value. A repeated key is read again, and its later value
            // replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    // For a required property the null is recorded instead of thrown, and parsing
                    // continues with the next key.
                    if ((date == null)) {
                        errors = BuilderUtils.unexpectedNull("date", "date", reader, errors)
                        dateSet = true
                    }
                }

                1 -> {
                    weekend = booleanAdapter.fromJson(reader)
                    if ((weekend == null)) {
                        errors = BuilderUtils.unexpectedNull("weekend", "weekend", reader, errors)
                        weekendSet = true
                    }
                }

                2 -> {
                    clockInPairs = clockInPairsAdapter.fromJson(reader)
                    // Worked example: 0xfffffffb is every bit except the one worth 4, i.e. bit 2,
                    // matching clock_in_pairs at index 2 in options.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    manuallyEdited = booleanAdapter.fromJson(reader)
                    if ((manuallyEdited == null)) {
                        errors = BuilderUtils.unexpectedNull(
                            "manually_edited",
                            "manually_edited",
                            reader,
                            errors
                        )
                        manuallyEditedSet = true
                    }
                }

                4 -> {
                    patternDifference = doubleAdapter.fromJson(reader)
                    if ((patternDifference == null)) {
                        errors = BuilderUtils.unexpectedNull(
                            "pattern_difference",
                            "pattern_difference",
                            reader,
                            errors
                        )
                        patternDifferenceSet = true
                    }
                }

                5 -> {
                    holiday = booleanAdapter.fromJson(reader)
                    if ((holiday == null)) {
                        errors = BuilderUtils.unexpectedNull("holiday", "holiday", reader, errors)
                        holidaySet = true
                    }
                }

                6 -> {
                    totalWorkedHours = doubleAdapter.fromJson(reader)
                    if ((totalWorkedHours == null)) {
                        errors = BuilderUtils.unexpectedNull(
                            "total_worked_hours",
                            "total_worked_hours",
                            reader,
                            errors
                        )
                        totalWorkedHoursSet = true
                    }
                }

                7 -> {
                    leaves = leavesAdapter.fromJson(reader)
                    // Likewise, 0xffffff7f clears bit 7 (worth 128) for leaves at index 7; every
                    // optional branch ANDs with the inverse of 1 shl its index.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    breakStart = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    permissions = permissionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    clockedTime = clockedTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    from = longAdapter.fromJson(reader)
                    if ((from == null)) {
                        errors = BuilderUtils.unexpectedNull("from", "from", reader, errors)
                        fromSet = true
                    }
                }

                12 -> {
                    // The bit is cleared even when the value read is null. An explicit JSON null
                    // therefore reaches DayEntity as null, while only an absent key falls back to
                    // the constructor default.
                    dayOfWeek = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    overLimit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    systemClockOut = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    clockedIn = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    hasComments = booleanAdapter.fromJson(reader)
                    if ((hasComments == null)) {
                        errors = BuilderUtils.unexpectedNull("has_comments", "has_comments", reader, errors)
                        hasCommentsSet = true
                    }
                }

                17 -> {
                    commentsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    employeeId = stringAdapter.fromJson(reader)
                    if ((employeeId == null)) {
                        errors = BuilderUtils.unexpectedNull("employee_id", "employee_id", reader, errors)
                        employeeIdSet = true
                    }
                }

                19 -> {
                    difference = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    overtime = doubleAdapter.fromJson(reader)
                    if ((overtime == null)) {
                        errors = BuilderUtils.unexpectedNull("overtime", "overtime", reader, errors)
                        overtimeSet = true
                    }
                }

                21 -> {
                    breakLength = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    to = longAdapter.fromJson(reader)
                    if ((to == null)) {
                        errors = BuilderUtils.unexpectedNull("to", "to", reader, errors)
                        toSet = true
                    }
                }

                23 -> {
                    totalContractHours = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    statusHumanized = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    breakEnd = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    status = workdayStatusEntityAdapter.fromJson(reader)
                    if ((status == null)) {
                        errors = BuilderUtils.unexpectedNull("status", "status", reader, errors)
                        statusSet = true
                    }
                }

                27 -> {
                    workingDayLength = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                -1 -> {
                    // Unrecognised keys are ignored together with their whole value, including any
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left just after this object for any
        // enclosing adapter.
        reader.endObject()
        // Each required property is checked once more after the loop. A key that never appeared is
        // added as a missing-property error, unless its flag shows it was already reported as
        // null.
        if (!dateSet!! && (date == null)) {
            errors = BuilderUtils.missingProperty("date", "date", reader, errors)
        }
        if (!weekendSet!! && (weekend == null)) {
            errors = BuilderUtils.missingProperty("weekend", "weekend", reader, errors)
        }
        if (!manuallyEditedSet!! && (manuallyEdited == null)) {
            errors = BuilderUtils.missingProperty("manually_edited", "manually_edited", reader, errors)
        }
        if (!patternDifferenceSet!! && (patternDifference == null)) {
            errors = BuilderUtils.missingProperty("pattern_difference", "pattern_difference", reader, errors)
        }
        if (!holidaySet!! && (holiday == null)) {
            errors = BuilderUtils.missingProperty("holiday", "holiday", reader, errors)
        }
        if (!totalWorkedHoursSet!! && (totalWorkedHours == null)) {
            errors = BuilderUtils.missingProperty("total_worked_hours", "total_worked_hours", reader, errors)
        }
        if (!fromSet!! && (from == null)) {
            errors = BuilderUtils.missingProperty("from", "from", reader, errors)
        }
        if (!hasCommentsSet!! && (hasComments == null)) {
            errors = BuilderUtils.missingProperty("has_comments", "has_comments", reader, errors)
        }
        if (!employeeIdSet!! && (employeeId == null)) {
            errors = BuilderUtils.missingProperty("employee_id", "employee_id", reader, errors)
        }
        if (!overtimeSet!! && (overtime == null)) {
            errors = BuilderUtils.missingProperty("overtime", "overtime", reader, errors)
        }
        if (!toSet!! && (to == null)) {
            errors = BuilderUtils.missingProperty("to", "to", reader, errors)
        }
        if (!statusSet!! && (status == null)) {
            errors = BuilderUtils.missingProperty("status", "status", reader, errors)
        }
        // Any collected error aborts the read: the messages are joined one per line into a single
        // JsonDataException, and no entity is built.
        if (!errors.isEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every optional property was present, so no constructor defaults are needed.
        if (mask0 == -195753861) {
            // None of these !! operators can fail: a null required value would already have added
            // an error and thrown above. Optional values, including explicit nulls, are passed
            // exactly as read.
            return DayEntity(
                date!!,
                weekend!!,
                clockInPairs,
                manuallyEdited!!,
                patternDifference!!,
                holiday!!,
                totalWorkedHours!!,
                leaves,
                breakStart,
                permissions,
                clockedTime,
                from!!,
                dayOfWeek,
                overLimit,
                systemClockOut,
                clockedIn,
                hasComments!!,
                commentsCount,
                employeeId!!,
                difference,
                overtime!!,
                breakLength,
                to!!,
                totalContractHours,
                statusHumanized,
                breakEnd,
                status!!,
                workingDayLength
            )
        }
        // Absent optional properties take their defaults through the synthetic defaults constructor.
        return DayEntity::class.java.getDeclaredConstructor(
            String::class.java,
            Boolean::class.javaPrimitiveType,
            MutableList::class.java,
            Boolean::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            MutableList::class.java,
            Int::class.javaObjectType,
            DayPermissionsEntity::class.java,
            MutableList::class.java,
            Long::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaObjectType,
            String::class.java,
            Double::class.javaObjectType,
            Double::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Long::class.javaPrimitiveType,
            Double::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            WorkdayStatusEntity::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).newInstance(
            date!!,
            weekend!!,
            clockInPairs,
            manuallyEdited!!,
            patternDifference!!,
            holiday!!,
            totalWorkedHours!!,
            leaves,
            breakStart,
            permissions,
            clockedTime,
            from!!,
            dayOfWeek,
            overLimit,
            systemClockOut,
            clockedIn,
            hasComments!!,
            commentsCount,
            employeeId!!,
            difference,
            overtime!!,
            breakLength,
            to!!,
            totalContractHours,
            statusHumanized,
            breakEnd,
            status!!,
            workingDayLength,
            mask0,
            null
        )
    }

    /**
     * Writes every property under the same keys that fromJson accepts, in options order. Nullable
     * properties go through the boxed adapters, and whether a null is emitted or its key dropped
     * depends on the writer's serializeNulls setting. A dropped key reads back as the constructor
     * default rather than null.
     */
    override fun toJson(writer: JsonWriter, value: DayEntity?) {
        // Only a non-null DayEntity can be written; this failure is a KotlinNullPointerException,
        // not a JsonDataException.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("weekend")
        booleanAdapter.toJson(writer, value.weekend)
        writer.name("clock_in_pairs")
        clockInPairsAdapter.toJson(writer, value.clock_in_pairs)
        writer.name("manually_edited")
        booleanAdapter.toJson(writer, value.manually_edited)
        writer.name("pattern_difference")
        doubleAdapter.toJson(writer, value.pattern_difference)
        writer.name("holiday")
        booleanAdapter.toJson(writer, value.holiday)
        writer.name("total_worked_hours")
        doubleAdapter.toJson(writer, value.total_worked_hours)
        writer.name("leaves")
        leavesAdapter.toJson(writer, value.leaves)
        writer.name("break_start")
        nullableIntAdapter.toJson(writer, value.break_start)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value.permissions)
        writer.name("clocked_time")
        clockedTimeAdapter.toJson(writer, value.clocked_time)
        writer.name("from")
        longAdapter.toJson(writer, value.from)
        writer.name("day_of_week")
        nullableStringAdapter.toJson(writer, value.day_of_week)
        writer.name("over_limit")
        nullableBooleanAdapter.toJson(writer, value.over_limit)
        writer.name("system_clock_out")
        nullableBooleanAdapter.toJson(writer, value.system_clock_out)
        writer.name("clocked_in")
        nullableBooleanAdapter.toJson(writer, value.clocked_in)
        writer.name("has_comments")
        booleanAdapter.toJson(writer, value.has_comments)
        writer.name("comments_count")
        nullableIntAdapter.toJson(writer, value.comments_count)
        writer.name("employee_id")
        stringAdapter.toJson(writer, value.employee_id)
        writer.name("difference")
        nullableDoubleAdapter.toJson(writer, value.difference)
        writer.name("overtime")
        doubleAdapter.toJson(writer, value.overtime)
        writer.name("break_length")
        nullableIntAdapter.toJson(writer, value.break_length)
        writer.name("to")
        longAdapter.toJson(writer, value.to)
        writer.name("total_contract_hours")
        nullableDoubleAdapter.toJson(writer, value.total_contract_hours)
        writer.name("status_humanized")
        nullableStringAdapter.toJson(writer, value.status_humanized)
        writer.name("break_end")
        nullableIntAdapter.toJson(writer, value.break_end)
        writer.name("status")
        workdayStatusEntityAdapter.toJson(writer, value.status)
        writer.name("working_day_length")
        nullableIntAdapter.toJson(writer, value.working_day_length)
        writer.endObject()
    }

    /**
     * Returns a constant label naming the target type, with no per-instance state in it.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DayEntity)"
    }
}
