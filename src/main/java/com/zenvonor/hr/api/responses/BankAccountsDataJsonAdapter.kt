/*
 * Reads and writes BankAccountsData, a JSON object whose only recognised key is accounts. Decoding
 * of the list and of each element is handed to an adapter that Moshi supplies for
 * List<BankAccount>. This class only checks that the key is present and non-null, and it skips
 * every other key. Errors follow the same collect-then-throw pattern as BankAccountJsonAdapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class BankAccountsDataJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccountsData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accounts",
        )

    /**
     * Built from a parameterized List<BankAccount> type, so each element is decoded by whatever
     * adapter this Moshi instance holds for BankAccount. An exception from any one account ends
     * the whole read.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<BankAccount>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BankAccount::class.java,
            ),
            emptySet<Annotation>(),
            "accounts",
        )

    override fun fromJson(reader: JsonReader): BankAccountsData {
        // Property errors are collected and reported together after the object is read.
        var errors: Set<String> = emptySet()
        var accounts: List<BankAccount>? = null
        var accountsWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = listOfNullableEAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("accounts", "accounts", reader, errors)
                        accountsWasNull = true
                    } else {
                        accounts = result
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array passes, because only an absent or null value leaves accounts null. {}
        // adds a missing-property error and {"accounts": null} adds an unexpected-null one, never
        // both.
        if (accounts == null && !accountsWasNull) {
            errors = BuilderUtils.addMissingProperty("accounts", "accounts", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return BankAccountsData(
            accounts = accounts!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BankAccountsData?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accounts")
        listOfNullableEAdapter.toJson(writer, value.accounts)
        writer.endObject()
    }

    /**
     * "GeneratedJsonAdapter(BankAccountsData)" is 38 characters, which is under the builder's
     * initial capacity of 44.
     */
    override fun toString(): String =
        buildString(44) {
            append(
                "GeneratedJsonAdapter(",
            )
            append("BankAccountsData")
            append(')')
        }
}
