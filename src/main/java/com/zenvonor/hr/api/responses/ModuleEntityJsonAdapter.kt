/*
 * Reads and writes ModuleEntity as a JSON object with seven Boolean keys. fromJson matches each
 * key to an index through options and reads its value with the shared booleanAdapter. A null value
 * records an error instead of throwing. After the object ends, it also records each key that never
 * arrived. Then it throws one JsonDataException that lists every problem. toJson writes all seven
 * keys in declaration order and rejects a null entity. The adapter keeps no state between calls
 * beyond options and booleanAdapter, both built in the constructor.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class ModuleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleEntity>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * core_hr up to 6 for recruitment, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("core_hr", "leave_management",
            "performance", "scheduling", "timesheets", "expenses", "recruitment")

    /**
     * One adapter is reused for all seven fields, since they all share the Boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "core_hr")

    override fun fromJson(reader: JsonReader): ModuleEntity? {
        // Each local starts null so the checks after endObject can tell an absent or null key from
        // one that was read.
        var core_hr: Boolean? = null
        var leave_management: Boolean? = null
        var performance: Boolean? = null
        var scheduling: Boolean? = null
        var timesheets: Boolean? = null
        var expenses: Boolean? = null
        var recruitment: Boolean? = null
        // Bits mark fields that were present but explicitly null
        var mask0 = 0
        // Errors are collected rather than thrown at once, so one malformed object reports every
        // bad field together.
        var errors: Set<String> = emptySet()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are consumed, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins,
                    // but an error already recorded for an earlier null stays in the set.
                    core_hr = booleanAdapter.fromJson(reader)
                    if (core_hr == null) {
                        errors = BuilderUtils.unexpectedNull("core_hr", "core_hr", reader, errors)
                        mask0 = mask0 or 0x1
                    }
                }
                1 -> {
                    leave_management = booleanAdapter.fromJson(reader)
                    if (leave_management == null) {
                        errors =
                                BuilderUtils.unexpectedNull("leave_management", "leave_management", reader, errors)
                        mask0 = mask0 or 0x2
                    }
                }
                2 -> {
                    performance = booleanAdapter.fromJson(reader)
                    if (performance == null) {
                        errors = BuilderUtils.unexpectedNull("performance", "performance", reader, errors)
                        mask0 = mask0 or 0x4
                    }
                }
                3 -> {
                    scheduling = booleanAdapter.fromJson(reader)
                    if (scheduling == null) {
                        errors = BuilderUtils.unexpectedNull("scheduling", "scheduling", reader, errors)
                        mask0 = mask0 or 0x8
                    }
                }
                4 -> {
                    timesheets = booleanAdapter.fromJson(reader)
                    if (timesheets == null) {
                        errors = BuilderUtils.unexpectedNull("timesheets", "timesheets", reader, errors)
                        mask0 = mask0 or 0x10
                    }
                }
                5 -> {
                    expenses = booleanAdapter.fromJson(reader)
                    if (expenses == null) {
                        errors = BuilderUtils.unexpectedNull("expenses", "expenses", reader, errors)
                        mask0 = mask0 or 0x20
                    }
                }
                6 -> {
                    recruitment = booleanAdapter.fromJson(reader)
                    if (recruitment == null) {
                        errors = BuilderUtils.unexpectedNull("recruitment", "recruitment", reader, errors)
                        mask0 = mask0 or 0x40
                    }
                }
            }
        }

        reader.endObject()

        // A field gets a missing-property error only if it is still null and its mask bit is
        // clear, so an explicit null is reported once. Example: {"core_hr": null} sets bit 0x1 and
        // adds one unexpected-null error, so this check is skipped for core_hr. The six other
        // absent keys each add a missing-property error, giving seven lines in the exception.
        if ((mask0 and 0x1) == 0 && core_hr == null) {
            errors = BuilderUtils.missingProperty("core_hr", "core_hr", reader, errors)
        }
        if ((mask0 and 0x2) == 0 && leave_management == null) {
            errors = BuilderUtils.missingProperty("leave_management", "leave_management", reader, errors)
        }
        if ((mask0 and 0x4) == 0 && performance == null) {
            errors = BuilderUtils.missingProperty("performance", "performance", reader, errors)
        }
        if ((mask0 and 0x8) == 0 && scheduling == null) {
            errors = BuilderUtils.missingProperty("scheduling", "scheduling", reader, errors)
        }
        if ((mask0 and 0x10) == 0 && timesheets == null) {
            errors = BuilderUtils.missingProperty("timesheets", "timesheets", reader, errors)
        }
        if ((mask0 and 0x20) == 0 && expenses == null) {
            errors = BuilderUtils.missingProperty("expenses", "expenses", reader, errors)
        }
        if ((mask0 and 0x40) == 0 && recruitment == null) {
            errors = BuilderUtils.missingProperty("recruitment", "recruitment", reader, errors)
        }
        // All collected messages go into one exception, one message per line.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Every !! here holds: reaching this line with an empty error set means each of the seven
        // locals was assigned a non-null value.
        return ModuleEntity(core_hr!!, leave_management!!, performance!!, scheduling!!, timesheets!!, 
        expenses!!, recruitment!!)
    }

    override fun toJson(writer: JsonWriter, value: ModuleEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")      
        }

        // Keys are written in the fixed constructor order, whatever order they had when read.
        writer.beginObject()
        writer.name("core_hr")
        booleanAdapter.toJson(writer, value.core_hr)
        writer.name("leave_management")
        booleanAdapter.toJson(writer, value.leave_management)
        writer.name("performance")
        booleanAdapter.toJson(writer, value.performance)
        writer.name("scheduling")
        booleanAdapter.toJson(writer, value.scheduling)
        writer.name("timesheets")
        booleanAdapter.toJson(writer, value.timesheets)
        writer.name("expenses")
        booleanAdapter.toJson(writer, value.expenses)
        writer.name("recruitment")
        booleanAdapter.toJson(writer, value.recruitment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModuleEntity)"
}
