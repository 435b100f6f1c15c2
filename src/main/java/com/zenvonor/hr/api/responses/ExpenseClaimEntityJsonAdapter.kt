/*
 * Converts expense claim JSON objects to ExpenseClaimEntity and back with Moshi, handing each
 * property to a child adapter built once per adapter instance. fromJson accepts names in any order
 * and keeps each value in a local. It tracks mask0 bits for the nine optional properties and setN
 * flags for required properties that arrived as null. Missing and null required properties are
 * collected into one error set and thrown together as a single JsonDataException. The entity is
 * built directly when every optional property appeared, else through a cached reflective defaults
 * constructor, while toJson writes all eighteen properties in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class ExpenseClaimEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ExpenseClaimEntity>() {

    /**
     * The position of each name here is the index selectName returns. The when branches in
     * fromJson and the bit an optional property clears (1 shl index) both rely on it, so moving or
     * inserting a name means updating both.
     */
    private val options = JsonReader.Options.of("status_code", "attachment", "vat", "amount_formatted", "amount_in_cents",
        "currency", "currency_symbol", "comment", "id", "category", "day", "created_at", "paid_with", "status", "employee",
        "permissions", "share_url", "custom_fields")

    private val nullableStatusCodeEntityAdapter = moshi.adapter<StatusCodeEntity?>(StatusCodeEntity::class.java, emptySet(),
        "status_code")

    private val nullableAttachmentAdapter = moshi.adapter<Attachment?>(Attachment::class.java, emptySet(), "attachment")

    /**
     * Shared by every nullable string property (vat, comment, created_at, share_url), not only
     * vat.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "vat")

    /**
     * Shared by all eight required string properties; a null it yields is recorded as an error in
     * fromJson rather than stored as a valid value.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "amount_formatted")

    /**
     * Used only for amount_in_cents, which is required, so a null result is recorded as an error.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "amount_in_cents")

    private val nullableEmployeeExpenseClaimEntityAdapter =
        moshi.adapter<EmployeeExpenseClaimEntity?>(EmployeeExpenseClaimEntity::class.java, emptySet(), "employee")

    private val nullableExpensePermissionsEntityAdapter =
        moshi.adapter<ExpensePermissionsEntity?>(ExpensePermissionsEntity::class.java, emptySet(), "permissions")

    /**
     * Built from a parameterized List type so Moshi knows each element is an
     * ExpenseCustomFieldEntity.
     */
    private val nullableListOfNullableEAdapter =
        moshi.adapter<List<ExpenseCustomFieldEntity>?>(
            Types.newParameterizedType(
                List::class.java,
                ExpenseCustomFieldEntity::class.java
            ), emptySet(), "custom_fields")

    @Volatile
    private var constructorRef: Constructor<ExpenseClaimEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpenseClaimEntity)"
    }

    override fun fromJson(reader: JsonReader): ExpenseClaimEntity? {
        // Problems are gathered here so the caller gets one exception listing all of them instead
        // of failing at the first.
        var errors = emptySet<String>()
        reader.beginObject()

        // Every property starts as null, so after the loop null alone cannot tell absent from
        // explicit null; mask0 and the setN flags make that distinction.
        var status_code: StatusCodeEntity? = null
        var attachment: Attachment? = null
        var vat: String? = null
        var amount_formatted: String? = null
        var amount_in_cents: Double? = null
        var currency: String? = null
        var currency_symbol: String? = null
        var comment: String? = null
        var id: String? = null
        var category: String? = null
        var day: String? = null
        var created_at: String? = null
        var paid_with: String? = null
        var status: String? = null
        var employee: EmployeeExpenseClaimEntity? = null
        var permissions: ExpensePermissionsEntity? = null
        var share_url: String? = null
        var custom_fields: List<ExpenseCustomFieldEntity>? = null
        // Each optional property that was read clears its bit.
        var mask0 = -1
        // setN is true only when the required property at options index N was present but null,
        // which keeps the missing-property checks below from reporting it a second time.
        var set3 = false
        var set4 = false
        var set5 = false
        var set6 = false
        var set8 = false
        var set9 = false
        var set10 = false
        var set12 = false
        var set13 = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status_code = nullableStatusCodeEntityAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value is null, so an explicit null reaches
                    // the constructor instead of the property's default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    attachment = nullableAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    vat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    amount_formatted = stringAdapter.fromJson(reader)
                    // A null required value is recorded, not thrown, and reading goes on with the
                    // next name.
                    if (amount_formatted == null) {
                        errors = unexpectedNull("amount_formatted",
                            "amount_formatted", reader, errors)
                        set3 = true
                    }
                }
                4 -> {
                    amount_in_cents = doubleAdapter.fromJson(reader)
                    if (amount_in_cents == null) {
                        errors = unexpectedNull("amount_in_cents",
                            "amount_in_cents", reader, errors)
                        set4 = true
                    }
                }
                5 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        errors =
                            unexpectedNull("currency",
                                "currency", reader, errors)
                        set5 = true
                    }
                }
                6 -> {
                    currency_symbol = stringAdapter.fromJson(reader)
                    if (currency_symbol == null) {
                        errors = unexpectedNull("currency_symbol",
                            "currency_symbol", reader, errors)
                        set6 = true
                    }
                }
                7 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    // 0x80 is 1 shl 7, matching comment's options index; required indices such as
                    // 3 to 6 never touch mask0, so their bits stay set.
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        errors = unexpectedNull("id", "id", reader, errors)
                        set8 = true
                    }
                }
                9 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        errors = unexpectedNull("category",
                            "category", reader, errors)
                        set9 = true
                    }
                }
                10 -> {
                    day = stringAdapter.fromJson(reader)
                    if (day == null) {
                        errors = unexpectedNull("day",
                            "day", reader, errors)
                        set10 = true
                    }
                }
                11 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    paid_with = stringAdapter.fromJson(reader)
                    if (paid_with == null) {
                        errors = unexpectedNull("paid_with",
                            "paid_with", reader, errors)
                        set12 = true
                    }
                }
                13 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        errors =
                            unexpectedNull("status", "status",
                                reader, errors)
                        set13 = true
                    }
                }
                14 -> {
                    employee = nullableEmployeeExpenseClaimEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    permissions = nullableExpensePermissionsEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    share_url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    // Bit 17 (0x20000) matches options index 17, the last optional property.
                    custom_fields = nullableListOfNullableEAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
            }
        }
        reader.endObject()

        // Reported only when the name never appeared; if it appeared with null, set3 is true and
        // unexpectedNull already covered it.
        if ((amount_formatted == null) && !set3) {
            errors = missingProperty("amount_formatted", "amount_formatted", reader,
                errors)
        }

        if ((amount_in_cents == null) && !set4) {
            errors = missingProperty("amount_in_cents", "amount_in_cents", reader,
                errors)
        }

        if ((currency == null) && !set5) {
            errors = missingProperty("currency", "currency", reader, errors)
        }

        if ((currency_symbol == null) && !set6) {
            errors = missingProperty("currency_symbol", "currency_symbol", reader,
                errors)
        }

        if ((id == null) && !set8) {
            errors = missingProperty("id", "id", reader, errors)
        }

        if ((category == null) && !set9) {
            errors = missingProperty("category", "category", reader, errors)
        }

        if ((day == null) && !set10) {
            errors = missingProperty("day", "day", reader, errors)
        }

        if ((paid_with == null) && !set12) {
            errors = missingProperty("paid_with", "paid_with", reader, errors)
        }

        if ((status == null) && !set13) {
            errors = missingProperty("status", "status", reader, errors)
        }

        // Example: a body with no id and with "day": null yields two messages, one from
        // missingProperty and one from unexpectedNull, joined by a newline into one exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // All optional properties were read: no defaults are needed.
        return if (mask0 == 0xfffc3778.toInt()) {
            // 0xfffc3778 is -1 with bits 0, 1, 2, 7, 11, 14, 15, 16 and 17 cleared (0x3c887), the
            // nine optional indices. The !! casts below cannot fail, because any null required
            // property added an error and the throw above already ran.
            ExpenseClaimEntity(
                status_code = status_code,
                attachment = attachment,
                vat = vat,
                amount_formatted = amount_formatted!!,
                amount_in_cents = amount_in_cents!!,
                currency = currency!!,
                currency_symbol = currency_symbol!!,
                comment = comment,
                id = id!!,
                category = category!!,
                day = day!!,
                created_at = created_at,
                paid_with = paid_with!!,
                status = status!!,
                employee = employee,
                permissions = permissions,
                share_url = share_url,
                custom_fields = custom_fields
            )
        } else {
            // Example: if only vat was absent, mask0 is 0xfffc377c with bit 2 still set, so this
            // path runs the Kotlin defaults constructor, where a set bit lets that parameter take
            // its declared default. The listed classes must match ExpenseClaimEntity's parameter
            // order and types, with amount_in_cents as a primitive double.
            val constructorRef = this.constructorRef ?: ExpenseClaimEntity::class.java.getDeclaredConstructor(
                StatusCodeEntity::class.java,
                Attachment::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                EmployeeExpenseClaimEntity::class.java,
                ExpensePermissionsEntity::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )!!.also {
                // Once cached, later objects that lack an optional property skip
                // getDeclaredConstructor.
                this.constructorRef = it
            }
            // Arguments follow the lookup order above, then mask0 and a null marker; reflection
            // unboxes amount_in_cents for the primitive double parameter.
            constructorRef.newInstance(status_code, attachment, vat, amount_formatted,
                amount_in_cents, currency, currency_symbol, comment, id, category,
                day, created_at, paid_with, status, employee, permissions,
                share_url, custom_fields, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseClaimEntity?) {
        // Null input is rejected because this method only writes objects; callers that need null
        // output wrap the adapter with nullSafe().
        value_ ?: throw KotlinNullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.")
        with(value_) {
            // Properties are written in the same order as options, and null values are passed to
            // the nullable adapters instead of being skipped by this method.
            writer.beginObject()
            writer.name("status_code")
            nullableStatusCodeEntityAdapter.toJson(writer, status_code)
            writer.name("attachment")
            nullableAttachmentAdapter.toJson(writer, attachment)
            writer.name("vat")
            nullableStringAdapter.toJson(writer, vat)
            writer.name("amount_formatted")
            stringAdapter.toJson(writer, amount_formatted)
            writer.name("amount_in_cents")
            doubleAdapter.toJson(writer, amount_in_cents)
            writer.name("currency")
            stringAdapter.toJson(writer, currency)
            writer.name("currency_symbol")
            stringAdapter.toJson(writer, currency_symbol)
            writer.name("comment")
            nullableStringAdapter.toJson(writer, comment)
            writer.name("id")
            stringAdapter.toJson(writer, id)
            writer.name("category")
            stringAdapter.toJson(writer, category)
            writer.name("day")
            stringAdapter.toJson(writer, day)
            writer.name("created_at")
            nullableStringAdapter.toJson(writer, created_at)
            writer.name("paid_with")
            stringAdapter.toJson(writer, paid_with)
            writer.name("status")
            stringAdapter.toJson(writer, status)
            writer.name("employee")
            nullableEmployeeExpenseClaimEntityAdapter.toJson(writer, employee)
            writer.name("permissions")
            nullableExpensePermissionsEntityAdapter.toJson(writer, permissions)
            writer.name("share_url")
            nullableStringAdapter.toJson(writer, share_url)
            writer.name("custom_fields")
            nullableListOfNullableEAdapter.toJson(writer, custom_fields)
            writer.endObject()
        }
    }
}
