/*
 * Converts Overtime to and from a JSON object with the keys period, policy, categories and
 * overtime_entries. Each field gets its own adapter, built once from the Moshi instance. These are
 * a String adapter, a Policy adapter whose null result is accepted, and list adapters for
 * OvertimeCategory and OvertimeEntryEntity. fromJson accepts keys in any order and skips unknown
 * ones. It reports every null or missing required field in a single JsonDataException. toJson
 * writes all four names, passing a null policy to its adapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types

class OvertimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Overtime>() {
    /**
     * The indices follow this order: 0 is period, 1 is policy, 2 is categories and 3 is
     * overtime_entries.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "period",
        "policy",
        "categories",
        "overtime_entries"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "period")

    /**
     * This is typed Policy?, so a JSON null or an absent policy simply leaves null, and no error
     * check follows.
     */
    private val nullablePolicyAdapter: JsonAdapter<Policy?> =
        moshi.adapter(Policy::class.java, emptySet(), "policy")

    private val categoriesAdapter: JsonAdapter<List<OvertimeCategory>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OvertimeCategory::class.java),
            emptySet(),
            "categories"
        )

    private val overtimeEntriesAdapter: JsonAdapter<List<OvertimeEntryEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, OvertimeEntryEntity::class.java
        ), emptySet(), "overtimeEntries"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Overtime").append(')')
    }

    override fun fromJson(reader: JsonReader): Overtime {
        var period: String? = null
        var policy: Policy? = null
        var categories: List<OvertimeCategory>? = null
        var overtimeEntries: List<OvertimeEntryEntity>? = null
        // Every problem is collected first and reported together
        var errors: Set<String> = emptySet()
        reader.beginObject()
        // A flag is raised once a null value for its property has been reported
        var period_set = false
        var categories_set = false
        var overtimeEntries_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    period = stringAdapter.fromJson(reader)
                    if (period == null) {
                        errors = BuilderUtils.unexpectedNull("period", "period", reader, errors)
                        period_set = true
                    }
                }

                1 -> {
                    // A null is kept as is; if policy appears twice, the last value wins.
                    policy = nullablePolicyAdapter.fromJson(reader)
                }

                2 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    if (categories == null) {
                        errors = BuilderUtils.unexpectedNull("categories", "categories", reader, errors)
                        categories_set = true
                    }
                }

                3 -> {
                    overtimeEntries = overtimeEntriesAdapter.fromJson(reader)
                    if (overtimeEntries == null) {
                        errors = BuilderUtils.unexpectedNull(
                            "overtimeEntries",
                            "overtime_entries",
                            reader,
                            errors
                        )
                        overtimeEntries_set = true
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"period":"M","categories":[]} leaves overtimeEntries null with its flag false.
        // Only a missing message for overtimeEntries is added, and policy stays null without
        // complaint.
        if (!period_set && period == null) {
            errors = BuilderUtils.missingProperty("period", "period", reader, errors)
        }
        if (!categories_set && categories == null) {
            errors = BuilderUtils.missingProperty("categories", "categories", reader, errors)
        }
        if (!overtimeEntries_set && overtimeEntries == null) {
            errors = BuilderUtils.missingProperty(
                "overtimeEntries",
                "overtime_entries",
                reader,
                errors
            )
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // policy is passed unchecked. The other three rely on an empty error set meaning that
        // every check above passed for them.
        return Overtime(
            period = period!!,
            policy = policy,
            categories = categories!!,
            overtimeEntries = overtimeEntries!!
        )
    }

    override fun toJson(writer: JsonWriter, value: Overtime?) {
        // A null Overtime is refused instead of being written as JSON null; the message points at
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        stringAdapter.toJson(writer, value.period)
        // The policy name is written even when value.policy is null, leaving the output for that
        // case to the Policy adapter.
        writer.name("policy")
        nullablePolicyAdapter.toJson(writer, value.policy)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.name("overtime_entries")
        overtimeEntriesAdapter.toJson(writer, value.overtimeEntries)
        writer.endObject()
    }
}
