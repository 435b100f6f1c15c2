/*
 * Converts BankAccount objects to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object key by key and matches each name against a fixed options table. It hands each
 * value to one of four property adapters that the constructor gets from the Moshi instance once.
 * Problems are gathered in a set and thrown together when the object ends. toJson writes the same
 * fourteen keys back in a fixed order, and all state for a call lives in local variables.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class BankAccountJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccount>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it. Inserting or reordering a name shifts every later index, so the
     * branch numbers must change with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "used_for_payroll",
            "country",
            "account_number",
            "account_name",
            "account_type",
            "address",
            "transit_number",
            "routing_number",
            "bank_name",
            "sort_code",
            "branch_code",
            "iban",
            "swift",
        )

    /**
     * The third argument is only the property name Moshi puts in lookup error messages. It does
     * not limit which properties the adapter serves.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet<Annotation>(),
            "id",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet<Annotation>(),
            "usedForPayroll",
        )

    /**
     * One non-null String adapter serves all four required text properties, not only country.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "country",
        )

    /**
     * All eight optional text properties share this adapter, and a JSON null here simply becomes a
     * Kotlin null with no error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet<Annotation>(),
            "accountType",
        )

    /**
     * Returns a BankAccount only when all six required keys carried non-null values. Otherwise it
     * throws one JsonDataException that lists every bad property. Unknown keys are skipped, and
     * for a repeated key the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): BankAccount {
        // Property errors are collected and reported together after the object is read.
        var errors: Set<String> = emptySet()
        // Each required property pairs its value with a WasNull flag, so an explicit null is
        // reported once as unexpected and not again as missing. The flag is never cleared, so
        // {"id": null, "id": 5} still fails because the first null's error stays in the set.
        var id: Int? = null
        var idWasNull = false
        var usedForPayroll: Boolean? = null
        var usedForPayrollWasNull = false
        var country: String? = null
        var countryWasNull = false
        var accountNumber: String? = null
        var accountNumberWasNull = false
        var accountName: String? = null
        var accountNameWasNull = false
        var accountType: String? = null
        var address: String? = null
        var transitNumber: String? = null
        var routingNumber: String? = null
        var bankName: String? = null
        var bankNameWasNull = false
        var sortCode: String? = null
        var branchCode: String? = null
        var iban: String? = null
        var swift: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = intAdapter.fromJson(reader)
                    // The null is recorded through BuilderUtils and reading carries on, so later
                    // properties can add their own errors to the same report.
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = result
                    }
                }

                1 -> {
                    val result = booleanAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("usedForPayroll", "used_for_payroll", reader, errors)
                        usedForPayrollWasNull = true
                    } else {
                        usedForPayroll = result
                    }
                }

                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("country", "country", reader, errors)
                        countryWasNull = true
                    } else {
                        country = result
                    }
                }

                3 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("accountNumber", "account_number", reader, errors)
                        accountNumberWasNull = true
                    } else {
                        accountNumber = result
                    }
                }

                4 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("accountName", "account_name", reader, errors)
                        accountNameWasNull = true
                    } else {
                        accountName = result
                    }
                }

                // Optional keys are assigned directly. Whether a key is absent or null, the
                // variable stays null and is passed as-is to the constructor.
                5 -> accountType = nullableStringAdapter.fromJson(reader)
                6 -> address = nullableStringAdapter.fromJson(reader)
                7 -> transitNumber = nullableStringAdapter.fromJson(reader)
                8 -> routingNumber = nullableStringAdapter.fromJson(reader)
                9 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("bankName", "bank_name", reader, errors)
                        bankNameWasNull = true
                    } else {
                        bankName = result
                    }
                }

                10 -> sortCode = nullableStringAdapter.fromJson(reader)
                11 -> branchCode = nullableStringAdapter.fromJson(reader)
                12 -> iban = nullableStringAdapter.fromJson(reader)
                13 -> swift = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and value of a key missing from the options table are both
                    // consumed, so the reader moves to the next key instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys that were never seen reach these checks, because a key that held null already
        // has its unexpected-null error. For example, {"id": 1} gives five missing-property
        // errors: used_for_payroll, country, account_number, account_name and bank_name.
        if (!idWasNull && id == null) {
            errors = BuilderUtils.addMissingProperty("id", "id", reader, errors)
        }
        if (!usedForPayrollWasNull && usedForPayroll == null) {
            errors = BuilderUtils.addMissingProperty("usedForPayroll", "used_for_payroll", reader, errors)
        }
        if (!countryWasNull && country == null) {
            errors = BuilderUtils.addMissingProperty("country", "country", reader, errors)
        }
        if (!accountNumberWasNull && accountNumber == null) {
            errors = BuilderUtils.addMissingProperty("accountNumber", "account_number", reader, errors)
        }
        if (!accountNameWasNull && accountName == null) {
            errors = BuilderUtils.addMissingProperty("accountName", "account_name", reader, errors)
        }
        if (!bankNameWasNull && bankName == null) {
            errors = BuilderUtils.addMissingProperty("bankName", "bank_name", reader, errors)
        }
        // All collected messages go into one exception, one per line, so a caller sees every
        // failing property at once.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These non-null assertions cannot fail here, because an empty error set means each
        // required variable got a non-null value.
        return BankAccount(
            id = id!!,
            usedForPayroll = usedForPayroll!!,
            country = country!!,
            accountNumber = accountNumber!!,
            accountName = accountName!!,
            accountType = accountType,
            address = address,
            transitNumber = transitNumber,
            routingNumber = routingNumber,
            bankName = bankName!!,
            sortCode = sortCode,
            branchCode = branchCode,
            iban = iban,
            swift = swift,
        )
    }

    /**
     * Writes all fourteen keys in the options-table order. Null optional values go to the writer
     * as nulls, and the writer's serializeNulls setting decides whether those keys appear in the
     * output.
     */
    override fun toJson(
        writer: JsonWriter,
        value: BankAccount?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("used_for_payroll")
        booleanAdapter.toJson(writer, value.usedForPayroll)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("account_number")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("account_name")
        stringAdapter.toJson(writer, value.accountName)
        writer.name("account_type")
        nullableStringAdapter.toJson(writer, value.accountType)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("transit_number")
        nullableStringAdapter.toJson(writer, value.transitNumber)
        writer.name("routing_number")
        nullableStringAdapter.toJson(writer, value.routingNumber)
        writer.name("bank_name")
        stringAdapter.toJson(writer, value.bankName)
        writer.name("sort_code")
        nullableStringAdapter.toJson(writer, value.sortCode)
        writer.name("branch_code")
        nullableStringAdapter.toJson(writer, value.branchCode)
        writer.name("iban")
        nullableStringAdapter.toJson(writer, value.iban)
        writer.name("swift")
        nullableStringAdapter.toJson(writer, value.swift)
        writer.endObject()
    }

    /**
     * "GeneratedJsonAdapter(BankAccount)" is 33 characters, which fits the builder's initial
     * capacity of 40.
     */
    override fun toString(): String =
        buildString(40) {
            append(
                "GeneratedJsonAdapter(",
            )
            append("BankAccount")
            append(')')
        }
}
