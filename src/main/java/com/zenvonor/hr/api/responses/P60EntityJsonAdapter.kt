/*
 * Converts P60Entity to and from JSON with Moshi, and treats each of its ten properties as
 * optional. fromJson reads the object once, matches each key by its index in the options table and
 * passes the value to one of the delegate adapters built in the constructor. toJson writes all ten
 * keys in a fixed order. Unknown keys are skipped, and no missing or null value raises an error.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class P60EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<P60Entity>() {
  /**
   * Order matters here: selectName returns a key's position in this list, and the when branches in
   * fromJson are numbered by those positions, so inserting a key shifts every index after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("other_details", "ni_contributions",
      "ni_number", "payroll_number", "pay_details", "employee_name", "statutory_payments", "tax_year",
      "total_for_year_formatted", "download_available")

  private val otherDetailsAdapter: JsonAdapter<List<OtherDetailsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OtherDetailsItemEntity::class.java),
      emptySet(), "other_details")

  private val niContributionsAdapter: JsonAdapter<List<NiContributionsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NiContributionsItemEntity::class.java),
      emptySet(), "ni_contributions")

  /**
   * This one adapter reads and writes all five string fields, although the name given to Moshi is
   * only "ni_number".
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ni_number")

  private val payDetailsAdapter: JsonAdapter<List<PayDetailsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PayDetailsItemEntity::class.java),
      emptySet(), "pay_details")

  private val statutoryPaymentsAdapter: JsonAdapter<List<StatutoryPaymentsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StatutoryPaymentsItemEntity::class.java),
      emptySet(), "statutory_payments")

  /**
   * javaObjectType requests the boxed Boolean adapter, which matches the nullable type of
   * download_available.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "download_available")

  override fun toString(): String = "GeneratedJsonAdapter(P60Entity)"

  override fun fromJson(reader: JsonReader): P60Entity {
    // Each local starts as null, so a key absent from the input leaves that property null in the
    // result, the same as an explicit JSON null.
    var otherDetails: List<OtherDetailsItemEntity>? = null
    var niContributions: List<NiContributionsItemEntity>? = null
    var niNumber: String? = null
    var payrollNumber: String? = null
    var payDetails: List<PayDetailsItemEntity>? = null
    var employeeName: String? = null
    var statutoryPayments: List<StatutoryPaymentsItemEntity>? = null
    var taxYear: String? = null
    var totalForYearFormatted: String? = null
    var downloadAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: the key "tax_year" is at index 7, so its string goes to taxYear; if a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> otherDetails = otherDetailsAdapter.fromJson(reader)

        1 -> niContributions = niContributionsAdapter.fromJson(reader)

        2 -> niNumber = nullableStringAdapter.fromJson(reader)

        3 -> payrollNumber = nullableStringAdapter.fromJson(reader)

        4 -> payDetails = payDetailsAdapter.fromJson(reader)

        5 -> employeeName = nullableStringAdapter.fromJson(reader)

        6 -> statutoryPayments = statutoryPaymentsAdapter.fromJson(reader)

        7 -> taxYear = nullableStringAdapter.fromJson(reader)

        8 -> totalForYearFormatted = nullableStringAdapter.fromJson(reader)

        9 -> downloadAvailable = nullableBooleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped, so the reader is positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return P60Entity(
        other_details = otherDetails,
        ni_contributions = niContributions,
        ni_number = niNumber,
        payroll_number = payrollNumber,
        pay_details = payDetails,
        employee_name = employeeName,
        statutory_payments = statutoryPayments,
        tax_year = taxYear,
        total_for_year_formatted = totalForYearFormatted,
        download_available = downloadAvailable
    )
  }

  /**
   * Every key is written even when its value is null, so the output always lists the same ten
   * names in the same order.
   */
  override fun toJson(writer: JsonWriter, value: P60Entity?) {
    if (value == null) {
      // The signature allows null only because JsonAdapter declares it; a null top-level value is
      // rejected, as the message says.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("other_details")
    otherDetailsAdapter.toJson(writer, value.other_details)
    writer.name("ni_contributions")
    niContributionsAdapter.toJson(writer, value.ni_contributions)
    writer.name("ni_number")
    nullableStringAdapter.toJson(writer, value.ni_number)
    writer.name("payroll_number")
    nullableStringAdapter.toJson(writer, value.payroll_number)
    writer.name("pay_details")
    payDetailsAdapter.toJson(writer, value.pay_details)
    writer.name("employee_name")
    nullableStringAdapter.toJson(writer, value.employee_name)
    writer.name("statutory_payments")
    statutoryPaymentsAdapter.toJson(writer, value.statutory_payments)
    writer.name("tax_year")
    nullableStringAdapter.toJson(writer, value.tax_year)
    writer.name("total_for_year_formatted")
    nullableStringAdapter.toJson(writer, value.total_for_year_formatted)
    writer.name("download_available")
    nullableBooleanAdapter.toJson(writer, value.download_available)
    writer.endObject()
  }
}
