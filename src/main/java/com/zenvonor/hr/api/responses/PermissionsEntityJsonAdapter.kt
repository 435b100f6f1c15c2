/*
 * Reads and writes PermissionsEntity as a JSON object with eight list-valued keys through Moshi.
 * fromJson loops over the object's names, decodes each known key with one shared list adapter, and
 * tracks which keys arrived as explicit null. After the object closes it adds a missing-property
 * entry for every key that was neither set nor null. If any entry exists it throws a single
 * JsonDataException holding them all. toJson writes every key back in the same order as options.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

class PermissionsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionsEntity>() {
    /**
     * Position in this list is the index selectName returns, so it must stay aligned with the when
     * branches 0 to 7 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("other", "core_hr",
            "leave_management", "performance", "scheduling", "timesheets", "expenses",
            "recruitment")

    /**
     * Built from a List<String> parameterized type, and shared by all eight fields for reading and
     * writing.
     */
    private val listOfNullableStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "other")

    override fun toString(): String = "GeneratedJsonAdapter(PermissionsEntity)"

    override fun fromJson(reader: JsonReader): PermissionsEntity {
        // Errors accumulate here instead of stopping at the first bad key.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var other: List<String>? = null
        var core_hr: List<String>? = null
        var leave_management: List<String>? = null
        var performance: List<String>? = null
        var scheduling: List<String>? = null
        var timesheets: List<String>? = null
        var expenses: List<String>? = null
        var recruitment: List<String>? = null
        // Each flag marks a key that was present with a null value, so the later missing check
        // does not report it a second time.
        var otherWasNull = false
        var coreHrWasNull = false
        var leaveManagementWasNull = false
        var performanceWasNull = false
        var schedulingWasNull = false
        var timesheetsWasNull = false
        var expensesWasNull = false
        var recruitmentWasNull = false
        // The loop runs once per name in the object, in whatever order the JSON sends them.
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values, so extra fields do
            // not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty JSON array is accepted and kept as an empty list; only null takes
                    // the error path.
                    val dis0 = listOfNullableStringAdapter.fromJson(reader)
                    if (dis0 != null) {
                        other = dis0
                    }
                    else {
                        // The error is recorded but reading continues, and the flag keeps this key
                        // out of the missing check.
                        errors = BuilderUtils.unexpectedNull("other", "other", reader, errors)
                        otherWasNull = true
                    }
                }
                1 -> {
                    val dis1 = listOfNullableStringAdapter.fromJson(reader)
                    if (dis1 != null) {
                        core_hr = dis1
                    }
                    else {
                        errors = BuilderUtils.unexpectedNull("core_hr", "core_hr", reader, errors)
                        coreHrWasNull = true
                    }
                }
                2 -> {
                    val dis2 = listOfNullableStringAdapter.fromJson(reader)
                    if (dis2 != null) {
                        leave_management = dis2
                    }
                    else {
                        // The same pattern repeats for each key; a repeated key with a non-null
                        // value replaces the earlier one.
                        errors = BuilderUtils.unexpectedNull("leave_management", "leave_management",
                                reader, errors)
                        leaveManagementWasNull = true
                    }
                }
                3 -> {
                    val dis3 = listOfNullableStringAdapter.fromJson(reader)
                    if (dis3 != null) {
                        performance = dis3
                    }
                    else {
                        errors = BuilderUtils.unexpectedNull("performance", "performance", reader, errors)
                        performanceWasNull = true
                    }
                }
                4 -> {
                    val dis4 = listOfNullableStringAdapter.fromJson(reader)
                    if (dis4 != null) {
                        scheduling = dis4
                    }
                    else {
                        errors = BuilderUtils.unexpectedNull("scheduling", "scheduling", reader, errors)
                        schedulingWasNull = true
                    }
                }
                5 -> {
                    val dis5 = listOfNullableStringAdapter.fromJson(reader)
                    if (dis5 != null) {
                        timesheets = dis5
                    }
                    else {
                        errors = BuilderUtils.unexpectedNull("timesheets", "timesheets", reader, errors)
                        timesheetsWasNull = true
                    }
                }
                6 -> {
                    val dis6 = listOfNullableStringAdapter.fromJson(reader)
                    if (dis6 != null) {
                        expenses = dis6
                    }
                    else {
                        errors = BuilderUtils.unexpectedNull("expenses", "expenses", reader, errors)
                        expensesWasNull = true
                    }
                }
                7 -> {
                    val dis7 = listOfNullableStringAdapter.fromJson(reader)
                    if (dis7 != null) {
                        recruitment = dis7
                    }
                    else {
                        errors = BuilderUtils.unexpectedNull("recruitment", "recruitment", reader, errors)
                        recruitmentWasNull = true
                    }
                }
            }
        }
        // endObject runs before the checks so that every key has had its chance to appear.
        reader.endObject()
        // Example: {"other": [], "core_hr": null} gives seven lines, one null error for core_hr
        // and six missing errors for the keys after it.
        if (!otherWasNull && other == null) {
            errors = BuilderUtils.missingProperty("other", "other", reader, errors)
        }
        if (!coreHrWasNull && core_hr == null) {
            errors = BuilderUtils.missingProperty("core_hr", "core_hr", reader, errors)
        }
        if (!leaveManagementWasNull && leave_management == null) {
            errors = BuilderUtils.missingProperty("leave_management", "leave_management", reader,
                    errors)
        }
        if (!performanceWasNull && performance == null) {
            errors = BuilderUtils.missingProperty("performance", "performance", reader, errors)
        }
        if (!schedulingWasNull && scheduling == null) {
            errors = BuilderUtils.missingProperty("scheduling", "scheduling", reader, errors)
        }
        // Each missing check runs only when the key was neither set nor flagged as null.
        if (!timesheetsWasNull && timesheets == null) {
            errors = BuilderUtils.missingProperty("timesheets", "timesheets", reader, errors)
        }
        if (!expensesWasNull && expenses == null) {
            errors = BuilderUtils.missingProperty("expenses", "expenses", reader, errors)
        }
        if (!recruitmentWasNull && recruitment == null) {
            errors = BuilderUtils.missingProperty("recruitment", "recruitment", reader, errors)
        }
        // All collected problems are reported together, one per line
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! operators rely on each null field having produced an error above, since this line
        // runs only when errors is empty.
        return PermissionsEntity(
                other = other!!,
                core_hr = core_hr!!,
                leave_management = leave_management!!,
                performance = performance!!,
                scheduling = scheduling!!,
                timesheets = timesheets!!,
                expenses = expenses!!,
                recruitment = recruitment!!
        )
    }

    override fun toJson(writer: JsonWriter, value: PermissionsEntity?) {
        // A null value throws instead of writing JSON null; callers needing that must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are always written, in the same order as options, with each list passed
        // to the shared adapter.
        writer.beginObject()
        writer.name("other")
        listOfNullableStringAdapter.toJson(writer, value.other)
        writer.name("core_hr")
        listOfNullableStringAdapter.toJson(writer, value.core_hr)
        writer.name("leave_management")
        listOfNullableStringAdapter.toJson(writer, value.leave_management)
        writer.name("performance")
        listOfNullableStringAdapter.toJson(writer, value.performance)
        writer.name("scheduling")
        listOfNullableStringAdapter.toJson(writer, value.scheduling)
        writer.name("timesheets")
        listOfNullableStringAdapter.toJson(writer, value.timesheets)
        writer.name("expenses")
        listOfNullableStringAdapter.toJson(writer, value.expenses)
        writer.name("recruitment")
        listOfNullableStringAdapter.toJson(writer, value.recruitment)
        writer.endObject()
    }
}
