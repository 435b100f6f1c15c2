/*
 * Converts ClaimsItemEntity to and from JSON with Moshi, one property at a time. fromJson reads
 * the object once, matching each key by index against a fixed options list and keeping values in
 * locals. It gathers every problem into an error set rather than stopping at the first, adds a
 * missing-property error for each required field it never saw, throws one JsonDataException if any
 * error exists, and only then builds the entity. toJson writes the same fifteen keys in the same
 * order. Both directions share the delegate adapters that the constructor creates once.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

/**
 * The constructor resolves every delegate adapter from the given Moshi up front, so a failed
 * lookup surfaces here rather than in the middle of parsing.
 */
class ClaimsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimsItemEntity>() {

    /**
     * Each name's position is the index that selectName returns, and the when branches in fromJson
     * depend on it: status_code is 0 and status is 14. Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status_code", "vat", "employee", "amount_in_cents", "permissions", "amount_formatted",
        "currency", "currency_symbol", "comment", "id", "category", "day", "created_at", "paid_with",
        "status"
    )

    private val nullableStatusCodeEntityAdapter: JsonAdapter<StatusCodeEntity?> =
        moshi.adapter(StatusCodeEntity::class.java, emptySet(), "status_code")
    /**
     * One nullable String adapter serves vat, currency_symbol and comment, even though the label
     * passed here is only "vat".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "vat")
    private val myExpenseEmployeeEntityAdapter: JsonAdapter<MyExpenseEmployeeEntity> =
        moshi.adapter(MyExpenseEmployeeEntity::class.java, emptySet(), "employee")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "amount_in_cents")
    private val nullableExpensePermissionsEntityAdapter: JsonAdapter<ExpensePermissionsEntity?> =
        moshi.adapter(ExpensePermissionsEntity::class.java, emptySet(), "permissions")
    /**
     * Every required String field shares this adapter in both directions, from amount_formatted
     * through status, despite the single label passed here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount_formatted")

    /**
     * Example: if status is JSON null and id is absent, the loop records an unexpected-null error
     * and sets statusNull. After the loop, the checks add a missing-property error for id but skip
     * status, and the method throws with both messages joined by a newline.
     */
    override fun fromJson(reader: JsonReader): ClaimsItemEntity {
        // Locals start null and are only overwritten, so a repeated key keeps its later value. A
        // null for a required field is the exception: it leaves the earlier value in place but
        // still adds an error.
        var statusCode: StatusCodeEntity? = null
        var vat: String? = null
        var employee: MyExpenseEmployeeEntity? = null
        var amountInCents: Double? = null
        var permissions: ExpensePermissionsEntity? = null
        var amountFormatted: String? = null
        var currency: String? = null
        var currencySymbol: String? = null
        var comment: String? = null
        var id: String? = null
        var category: String? = null
        var day: String? = null
        var createdAt: String? = null
        var paidWith: String? = null
        var status: String? = null
        // BuilderUtils returns the updated set, which is reassigned each time, and identical
        // messages collapse into one.
        var errors: Set<String> = emptySet()

        // Set when a required property was present but null, so it is not also reported as missing
        var employeeNull = false
        var amountInCentsNull = false
        var amountFormattedNull = false
        var currencyNull = false
        var idNull = false
        var categoryNull = false
        var dayNull = false
        var createdAtNull = false
        var paidWithNull = false
        var statusNull = false

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName consumes a matching key and returns its index. For an unknown key it
            // returns -1 without consuming it, which is why the -1 branch skips the name as well
            // as the value.
            when (reader.selectName(options)) {
                // Optional fields take whatever the adapter returns, null included, and add no
                // error.
                0 -> statusCode = nullableStatusCodeEntityAdapter.fromJson(reader)
                1 -> vat = nullableStringAdapter.fromJson(reader)

                // For a required field, a null result is recorded and flagged, and the loop
                // carries on so that later problems in the same object are also reported.
                2 -> {
                    val value = myExpenseEmployeeEntityAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("employee", "employee", reader, errors)
                        employeeNull = true
                    } else {
                        employee = value
                    }
                }

                3 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull(
                            "amount_in_cents",
                            "amount_in_cents",
                            reader,
                            errors
                        )
                        amountInCentsNull = true
                    } else {
                        amountInCents = value
                    }
                }

                4 -> permissions = nullableExpensePermissionsEntityAdapter.fromJson(reader)
                // Indices 5, 6 and 9 to 14 all use the shared stringAdapter. Only the name given
                // to unexpectedNull and the target local differ.
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull(
                            "amount_formatted",
                            "amount_formatted",
                            reader,
                            errors
                        )
                        amountFormattedNull = true
                    } else {
                        amountFormatted = value
                    }
                }

                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("currency", "currency", reader, errors)
                        currencyNull = true
                    } else {
                        currency = value
                    }
                }

                // currency_symbol is optional here, and map() later turns its absence into an
                // empty string.
                7 -> currencySymbol = nullableStringAdapter.fromJson(reader)
                8 -> comment = nullableStringAdapter.fromJson(reader)
                9 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        idNull = true
                    } else {
                        id = value
                    }
                }

                10 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("category", "category", reader, errors)
                        categoryNull = true
                    } else {
                        category = value
                    }
                }

                11 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("day", "day", reader, errors)
                        dayNull = true
                    } else {
                        day = value
                    }
                }

                12 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull(
                            "created_at",
                            "created_at",
                            reader,
                            errors
                        )
                        createdAtNull = true
                    } else {
                        createdAt = value
                    }
                }

                13 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull(
                            "paid_with",
                            "paid_with",
                            reader,
                            errors
                        )
                        paidWithNull = true
                    } else {
                        paidWith = value
                    }
                }

                14 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("status", "status", reader, errors)
                        statusNull = true
                    } else {
                        status = value
                    }
                }

                -1 -> {
                    // Unknown keys are dropped without an error, so extra fields in the response
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A required field is reported missing only if it was never seen and was not already
        // reported as null, so each field produces at most one message.
        if (!employeeNull && employee == null) errors = BuilderUtils.missingProperty(
            "employee",
            "employee",
            reader,
            errors
        )
        if (!amountInCentsNull && amountInCents == null) errors = BuilderUtils.missingProperty(
            "amount_in_cents",
            "amount_in_cents",
            reader,
            errors
        )
        if (!amountFormattedNull && amountFormatted == null) errors = BuilderUtils.missingProperty(
            "amount_formatted",
            "amount_formatted",
            reader,
            errors
        )
        if (!currencyNull && currency == null) errors = BuilderUtils.missingProperty(
            "currency",
            "currency",
            reader,
            errors
        )
        if (!idNull && id == null) errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        if (!categoryNull && category == null) errors =
            BuilderUtils.missingProperty("category", "category", reader, errors)
        if (!dayNull && day == null) errors = BuilderUtils.missingProperty("day", "day", reader, errors)
        if (!createdAtNull && createdAt == null) errors =
            BuilderUtils.missingProperty("created_at", "created_at", reader, errors)
        if (!paidWithNull && paidWith == null) errors =
            BuilderUtils.missingProperty("paid_with", "paid_with", reader, errors)
        if (!statusNull && status == null) errors =
            BuilderUtils.missingProperty("status", "status", reader, errors)

        // Every problem found in the object is thrown together as one JsonDataException, with one
        // line per error.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Each !! is reached only after the checks above found no error, so every required local
        // is non-null at this point.
        return ClaimsItemEntity(
            status_code = statusCode,
            vat = vat,
            employee = employee!!,
            amount_in_cents = amountInCents!!,
            permissions = permissions,
            amount_formatted = amountFormatted!!,
            currency = currency!!,
            currency_symbol = currencySymbol,
            comment = comment,
            id = id!!,
            category = category!!,
            day = day!!,
            created_at = createdAt!!,
            paid_with = paidWith!!,
            status = status!!
        )
    }

    /**
     * Writes all fifteen keys in options order. The caller must pass a non-null value or wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ClaimsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nullable fields are written as null through their adapters, and whether those keys
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status_code")
        nullableStatusCodeEntityAdapter.toJson(writer, value.status_code)
        writer.name("vat")
        nullableStringAdapter.toJson(writer, value.vat)
        writer.name("employee")
        myExpenseEmployeeEntityAdapter.toJson(writer, value.employee)
        writer.name("amount_in_cents")
        doubleAdapter.toJson(writer, value.amount_in_cents)
        writer.name("permissions")
        nullableExpensePermissionsEntityAdapter.toJson(writer, value.permissions)
        writer.name("amount_formatted")
        stringAdapter.toJson(writer, value.amount_formatted)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("currency_symbol")
        nullableStringAdapter.toJson(writer, value.currency_symbol)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("day")
        stringAdapter.toJson(writer, value.day)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)
        writer.name("paid_with")
        stringAdapter.toJson(writer, value.paid_with)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ClaimsItemEntity)"
}
