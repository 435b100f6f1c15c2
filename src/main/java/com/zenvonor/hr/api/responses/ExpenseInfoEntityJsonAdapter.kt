/*
 * Reads and writes ExpenseInfoEntity as a JSON object for Moshi. One Options table maps the eight
 * wire names to indexes 0 to 7, and each index sends its value to a typed delegate adapter. Parsed
 * values sit in local nullable variables until the object ends. fromJson gathers every null and
 * missing-key error into one set and throws them together, then picks the constructor call by a
 * bitmask that tracks whether first_expense_date appeared. toJson writes the same eight names in a
 * fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

@Suppress("deprecation", "unused", "MemberVisibilityCanBePrivate")
class ExpenseInfoEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpenseInfoEntity>() {
  /**
   * The order of these names fixes the indexes selectName returns, which the when branches in
   * fromJson match; reordering only one side would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vat_enabled",
      "attachment_required", "categories", "payment_types", "default_currency", "currencies",
      "first_expense_date", "custom_fields")

  /**
   * Shared by vat_enabled and attachment_required; emptySet means no qualifier annotations, and
   * the last argument is the field name Moshi uses in its messages.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "vat_enabled")

  /**
   * The List element type is built with Types.newParameterizedType so that Moshi resolves an
   * adapter for the whole list.
   */
  private val categoriesAdapter: JsonAdapter<List<CategoriesItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoriesItemEntity::class.java), emptySet(), "categories")

  private val paymentTypesAdapter: JsonAdapter<List<PaymentTypesItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentTypesItemEntity::class.java), emptySet(),
      "payment_types")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "default_currency")

  private val currenciesAdapter: JsonAdapter<List<CurrenciesItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CurrenciesItemEntity::class.java), emptySet(),
      "currencies")

  /**
   * Kept apart from stringAdapter because fromJson stores this property's result without a null
   * check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "first_expense_date")

  private val customFieldsAdapter:
      JsonAdapter<List<ExpenseCustomFieldAddEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpenseCustomFieldAddEntity::class.java), emptySet(),
      "custom_fields")

  override fun toString(): String = "GeneratedJsonAdapter(ExpenseInfoEntity)"

  override fun fromJson(reader: JsonReader): ExpenseInfoEntity {
    var errors: Set<String> = emptySet()
    var vat_enabled: Boolean? = null
    var attachment_required: Boolean? = null
    var categories: List<CategoriesItemEntity>? = null
    var payment_types: List<PaymentTypesItemEntity>? = null
    var default_currency: String? = null
    var currencies: List<CurrenciesItemEntity>? = null
    var first_expense_date: String? = null
    var custom_fields: List<ExpenseCustomFieldAddEntity>? = null
    // Starts with every bit set; bit 6 (value 64) matches first_expense_date's constructor
    // position and is cleared only when that key is read.
    var mask0 = -1
    // Properties that were present in the JSON but explicitly null
    var vatEnabledSetToNull = false
    var attachmentRequiredSetToNull = false
    var categoriesSetToNull = false
    var paymentTypesSetToNull = false
    var defaultCurrencySetToNull = false
    var currenciesSetToNull = false
    var customFieldsSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated known name runs its branch again, so a later non-null value replaces an earlier
      // one.
      when (reader.selectName(options)) {
        0 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            // A null for a required field adds an error and sets its SetToNull flag, so the
            // missing-key check below does not report the field twice. Parsing then continues so
            // that all problems surface together.
            errors = BuilderUtils.addUnexpectedNull("vat_enabled", "vat_enabled", reader, errors)
            vatEnabledSetToNull = true
          } else {
            vat_enabled = value
          }
        }
        1 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("attachment_required", "attachment_required", reader, errors)
            attachmentRequiredSetToNull = true
          } else {
            attachment_required = value
          }
        }
        2 -> {
          val value = categoriesAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("categories", "categories", reader, errors)
            categoriesSetToNull = true
          } else {
            categories = value
          }
        }
        3 -> {
          val value = paymentTypesAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("payment_types", "payment_types", reader, errors)
            paymentTypesSetToNull = true
          } else {
            payment_types = value
          }
        }
        4 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("default_currency", "default_currency", reader, errors)
            defaultCurrencySetToNull = true
          } else {
            default_currency = value
          }
        }
        5 -> {
          val value = currenciesAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("currencies", "currencies", reader, errors)
            currenciesSetToNull = true
          } else {
            currencies = value
          }
        }
        6 -> {
          // A null here is a valid value and adds no error. Clearing the bit records that the key
          // was present: -1 and 0xffffffbf gives 0xffffffbf, with bit 6 now zero.
          first_expense_date = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          val value = customFieldsAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("custom_fields", "custom_fields", reader, errors)
            customFieldsSetToNull = true
          } else {
            custom_fields = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so extra keys
          // do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reports only fields that never appeared, because a field sent as null already has its error;
    // first_expense_date is not checked since it may be absent.
    if (!vatEnabledSetToNull && vat_enabled == null) {
      errors = BuilderUtils.addMissingProperty("vat_enabled", "vat_enabled", reader, errors)
    }
    if (!attachmentRequiredSetToNull && attachment_required == null) {
      errors = BuilderUtils.addMissingProperty("attachment_required", "attachment_required", reader, errors)
    }
    if (!categoriesSetToNull && categories == null) {
      errors = BuilderUtils.addMissingProperty("categories", "categories", reader, errors)
    }
    if (!paymentTypesSetToNull && payment_types == null) {
      errors = BuilderUtils.addMissingProperty("payment_types", "payment_types", reader, errors)
    }
    if (!defaultCurrencySetToNull && default_currency == null) {
      errors = BuilderUtils.addMissingProperty("default_currency", "default_currency", reader, errors)
    }
    if (!currenciesSetToNull && currencies == null) {
      errors = BuilderUtils.addMissingProperty("currencies", "currencies", reader, errors)
    }
    if (!customFieldsSetToNull && custom_fields == null) {
      errors = BuilderUtils.addMissingProperty("custom_fields", "custom_fields", reader, errors)
    }
    if (errors.isNotEmpty()) {
      // An empty error set means every required variable was assigned, so the !! operators below
      // cannot fail.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Equal only when first_expense_date was in the JSON; if the key was absent, mask0 stays -1
    // and the else branch leaves the argument out so the constructor default applies.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpenseInfoEntity(
          vat_enabled = vat_enabled!!,
          attachment_required = attachment_required!!,
          categories = categories!!,
          payment_types = payment_types!!,
          default_currency = default_currency!!,
          currencies = currencies!!,
          first_expense_date = first_expense_date,
          custom_fields = custom_fields!!
      )
    } else {
      // first_expense_date was absent, so its default value applies
      return ExpenseInfoEntity(
          vat_enabled = vat_enabled!!,
          attachment_required = attachment_required!!,
          categories = categories!!,
          payment_types = payment_types!!,
          default_currency = default_currency!!,
          currencies = currencies!!,
          custom_fields = custom_fields!!
      )
    }
  }

  /**
   * Rejects a null entity, then writes all eight names; first_expense_date goes through the
   * nullable adapter, which receives its null value.
   */
  override fun toJson(writer: JsonWriter, value_: ExpenseInfoEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vat_enabled")
    booleanAdapter.toJson(writer, value_.vat_enabled)
    writer.name("attachment_required")
    booleanAdapter.toJson(writer, value_.attachment_required)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_.categories)
    writer.name("payment_types")
    paymentTypesAdapter.toJson(writer, value_.payment_types)
    writer.name("default_currency")
    stringAdapter.toJson(writer, value_.default_currency)
    writer.name("currencies")
    currenciesAdapter.toJson(writer, value_.currencies)
    writer.name("first_expense_date")
    nullableStringAdapter.toJson(writer, value_.first_expense_date)
    writer.name("custom_fields")
    customFieldsAdapter.toJson(writer, value_.custom_fields)
    writer.endObject()
  }
}
