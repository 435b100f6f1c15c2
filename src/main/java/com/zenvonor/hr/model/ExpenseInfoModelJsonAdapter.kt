/*
 * Converts ExpenseInfoModel to and from JSON with Moshi. fromJson matches each key against a fixed
 * option list, hands its value to a typed delegate adapter, and gathers every problem in an error
 * set instead of failing on the first one. After the object closes, it reports all errors in a
 * single JsonDataException; otherwise it builds the model, with empty lists for absent
 * collections. toJson writes all eight keys in the same order every time.
 */
package com.zenvonor.hr.model

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

/**
 * Moshi adapter for [ExpenseInfoModel].
 */
class ExpenseInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExpenseInfoModel>() {

    /**
     * selectName returns a key's index in this list, so the order here must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vatEnabled",
        "attachmentRequired",
        "categories",
        "paymentTypes",
        "currencies",
        "defaultCurrency",
        "firstExpenseDate",
        "customFields"
    )

    /**
     * One nullable Boolean adapter serves both vatEnabled and attachmentRequired, and the String
     * adapter below serves both defaultCurrency and firstExpenseDate; the last argument is the
     * property name Moshi puts in its error messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "vatEnabled")

    private val listOfNullableEAdapter: JsonAdapter<List<@JvmSuppressWildcards CategoryModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoryModel::class.java),
            emptySet(), "categories"
        )

    private val listOfNullableEAdapter1: JsonAdapter<List<@JvmSuppressWildcards PaymentTypeModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PaymentTypeModel::class.java),
            emptySet(), "paymentTypes"
        )

    private val listOfNullableEAdapter2: JsonAdapter<List<@JvmSuppressWildcards CurrencyModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CurrencyModel::class.java),
            emptySet(), "currencies"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "defaultCurrency")

    private val listOfNullableEAdapter3: JsonAdapter<List<@JvmSuppressWildcards ExpenseCustomFieldAddModel>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, ExpenseCustomFieldAddModel::class.java),
                    emptySet(), "customFields"
            )

    override fun fromJson(reader: JsonReader): ExpenseInfoModel {
        var vatEnabled: Boolean? = null
        var attachmentRequired: Boolean? = null
        var categories: List<CategoryModel>? = null
        var paymentTypes: List<PaymentTypeModel>? = null
        var currencies: List<CurrencyModel>? = null
        var defaultCurrency: String? = null
        var firstExpenseDate: String? = null
        var customFields: List<ExpenseCustomFieldAddModel>? = null

        var mask = -1

        reader.beginObject()

        // Set when "customFields" was present but explicitly null
        var customFieldsSet = false

        // Errors pile up across the whole object, so one malformed payload reports every bad field
        // at once.
        var errors: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra server fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    vatEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    attachmentRequired = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    // A JSON null for a list goes to BuilderUtils.unexpectedNull, whose returned
                    // set replaces errors, and the earlier value is kept so reading can continue.
                    categories = listOfNullableEAdapter.fromJson(reader) ?: run {
                        errors = BuilderUtils.unexpectedNull("categories", "categories", reader, errors)
                        categories
                    }
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    paymentTypes = listOfNullableEAdapter1.fromJson(reader) ?: run {
                        errors = BuilderUtils.unexpectedNull("paymentTypes", "paymentTypes", reader, errors)
                        paymentTypes
                    }
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    currencies = listOfNullableEAdapter2.fromJson(reader) ?: run {
                        errors = BuilderUtils.unexpectedNull("currencies", "currencies", reader, errors)
                        currencies
                    }
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    defaultCurrency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    firstExpenseDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    // An explicit null here is recorded through unexpectedNull, and
                    // customFieldsSet is raised so the missing-key check below does not fire a
                    // second time for the same field.
                    customFields = listOfNullableEAdapter3.fromJson(reader) ?: run {
                        errors = BuilderUtils.unexpectedNull("customFields", "customFields", reader, errors)
                        customFieldsSet = true
                        customFields
                    }
                }
            }
        }

        reader.endObject()

        // This catches only an absent key: {} goes to missingProperty, while {"customFields":null}
        // was already handled above.
        if (!customFieldsSet && customFields == null) {
            errors = BuilderUtils.missingProperty("customFields", "customFields", reader, errors)
        }

        // All collected messages are joined one per line into a single exception, so a null
        // categories and an absent customFields arrive together.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Lists that were absent become empty lists; customFields!! depends on the check above
        // having thrown whenever customFields is still null.
        return ExpenseInfoModel(
            vatEnabled = vatEnabled,
            attachmentRequired = attachmentRequired,
            categories = categories ?: emptyList(),
            paymentTypes = paymentTypes ?: emptyList(),
            currencies = currencies ?: emptyList(),
            defaultCurrency = defaultCurrency,
            firstExpenseDate = firstExpenseDate,
            customFields = customFields!!
        )
    }

    /**
     * Null models are rejected outright; wrapping this adapter with nullSafe() is how callers
     * write a null.
     */
    override fun toJson(writer: JsonWriter, value: ExpenseInfoModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("vatEnabled")
        nullableBooleanAdapter.toJson(writer, value.vatEnabled)

        writer.name("attachmentRequired")
        nullableBooleanAdapter.toJson(writer, value.attachmentRequired)

        writer.name("categories")
        listOfNullableEAdapter.toJson(writer, value.categories)

        writer.name("paymentTypes")
        listOfNullableEAdapter1.toJson(writer, value.paymentTypes)

        writer.name("currencies")
        listOfNullableEAdapter2.toJson(writer, value.currencies)

        writer.name("defaultCurrency")
        nullableStringAdapter.toJson(writer, value.defaultCurrency)

        writer.name("firstExpenseDate")
        nullableStringAdapter.toJson(writer, value.firstExpenseDate)

        writer.name("customFields")
        listOfNullableEAdapter3.toJson(writer, value.customFields)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpenseInfoModel)"
    }
}
