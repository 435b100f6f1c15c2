/*
 * Converts between JSON objects and LatestPayslipPayslipEntity with Moshi, reading and writing
 * thirteen named properties. The reader matches each name against one options table and hands the
 * value to a per-type adapter built once from the Moshi instance. For each property it sees, it
 * clears one bit of a mask. After the object ends, it throws if localization, the only non-null
 * property, was null. It then builds the entity through the primary constructor when every
 * property was present, or through a cached defaults constructor otherwise. Writing emits all
 * properties in the same fixed order through the same adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class LatestPayslipPayslipEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatestPayslipPayslipEntity>() {
  /**
   * Order matters because selectName returns a name's index in this list, and that index picks
   * both the branch in fromJson and the mask bit. For example, ref is index 0 and bit 0, and
   * download_available is index 12 and bit 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ref", "ni_number",
      "process_date", "payments", "net_pay_formatted", "already_paid", "employee_name", "details",
      "id", "chart_details", "deductions", "localization", "download_available")

  /**
   * Shared by all six nullable string properties for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ref")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<LatestPayslipPaymentsItemEntity?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LatestPayslipPaymentsItemEntity::class.java), emptySet(), "payments")

  /**
   * Serves both already_paid and download_available; javaObjectType asks for the boxed Boolean so
   * that a JSON null can come back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "already_paid")

  private val nullableDetailsAdapter: JsonAdapter<List<LatestPayslipDetailsItemEntity?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LatestPayslipDetailsItemEntity::class.java), emptySet(), "details")

  private val nullableChartDetailsAdapter: JsonAdapter<List<LatestPayslipChartDetailsItemEntity?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LatestPayslipChartDetailsItemEntity::class.java), emptySet(), "chart_details")

  private val nullableDeductionsAdapter: JsonAdapter<List<LatestPayslipDeductionsItemEntity?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LatestPayslipDeductionsItemEntity::class.java), emptySet(), "deductions")

  /**
   * Used only for localization, where fromJson treats a null result as an error instead of storing
   * it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "localization")

  /**
   * Filled on the first object that lacks some property, then reused. Volatile makes the stored
   * reference visible to other threads, and a race only repeats the same reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LatestPayslipPayslipEntity>? = null

  public override fun fromJson(reader: JsonReader): LatestPayslipPayslipEntity? {
    val result0: LatestPayslipPayslipEntity?
    // Missing non-null values are collected and reported together after the object is read.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    // All 32 bits start set and each property read clears its own bit, so a bit still set among
    // the low 13 marks a property that was absent from the JSON.
    var mask0 = -1
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: List<LatestPayslipPaymentsItemEntity?>? = null
    var result5: String? = null
    var result6: Boolean? = null
    var result7: String? = null
    var result8: List<LatestPayslipDetailsItemEntity?>? = null
    var result9: String? = null
    var result10: List<LatestPayslipChartDetailsItemEntity?>? = null
    var result11: List<LatestPayslipDeductionsItemEntity?>? = null
    var result12: String? = null
    var result13: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is null, so an explicit JSON null counts as
          // present and overrides any constructor default.
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          result3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          result4 = nullableListOfNullableEAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          result5 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          result6 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          result7 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          result8 = nullableDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          result9 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          result10 = nullableChartDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          result11 = nullableDeductionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          // A null localization is recorded rather than thrown at once, so reading runs to the end
          // of the object. The bit is still cleared, and because errors is a Set, a repeated null
          // key adds only one message.
          val localization = stringAdapter.fromJson(reader)
          if (localization == null) {
            errors = errors + Util.unexpectedNull("localization", "localization", reader).message
          } else {
            result12 = localization
          }
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          result13 = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
      }
    }
    reader.endObject()
    // All collected messages go into one exception, one per line, and this check happens before
    // any entity is built.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Equal only when all low 13 bits are cleared, meaning every property appeared. For example,
    // JSON with only ref and localization leaves the mask at 0xFFFFF7FE, so the else branch runs.
    if (mask0 == 0xFFFFE000.toInt()) {
      // The list casts are unchecked because of erasure, so any null elements stay in the lists.
      // The String cast cannot fail here because a null localization would already have thrown.
      @Suppress("UNCHECKED_CAST")
      result0 = LatestPayslipPayslipEntity(
        ref = result1,
        ni_number = result2,
        process_date = result3,
        payments = result4 as List<LatestPayslipPaymentsItemEntity>?,
        net_pay_formatted = result5,
        already_paid = result6,
        employee_name = result7,
        details = result8 as List<LatestPayslipDetailsItemEntity>?,
        id = result9,
        chart_details = result10 as List<LatestPayslipChartDetailsItemEntity>?,
        deductions = result11 as List<LatestPayslipDeductionsItemEntity>?,
        localization = result12 as String,
        download_available = result13
      )
    } else {
      // The Kotlin defaults constructor takes the arguments, then the Int mask, then a marker. A
      // set bit tells it to use that parameter's declared default instead of the passed value, so
      // absent properties get their defaults and the null placeholders passed for them are
      // ignored.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LatestPayslipPayslipEntity> = this.constructorRef ?:
          LatestPayslipPayslipEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, List::class.java, String::class.java,
          List::class.java, List::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      result0 = localConstructor.newInstance(
        /* ref = */result1,
        /* ni_number = */result2,
        /* process_date = */result3,
        /* payments = */result4,
        /* net_pay_formatted = */result5,
        /* already_paid = */result6,
        /* employee_name = */result7,
        /* details = */result8,
        /* id = */result9,
        /* chart_details = */result10,
        /* deductions = */result11,
        /* localization = */result12,
        /* download_available = */result13,
        /* mask0 = */mask0,
        /* DefaultConstructorMarker = */null
      )
    }
    return result0
  }

  /**
   * A null entity is rejected rather than written as JSON null. Every property name is written,
   * and whether null values actually appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: LatestPayslipPayslipEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ref")
    nullableStringAdapter.toJson(writer, value_.ref)
    writer.name("ni_number")
    nullableStringAdapter.toJson(writer, value_.ni_number)
    writer.name("process_date")
    nullableStringAdapter.toJson(writer, value_.process_date)
    writer.name("payments")
    nullableListOfNullableEAdapter.toJson(writer, value_.payments)
    writer.name("net_pay_formatted")
    nullableStringAdapter.toJson(writer, value_.net_pay_formatted)
    writer.name("already_paid")
    nullableBooleanAdapter.toJson(writer, value_.already_paid)
    writer.name("employee_name")
    nullableStringAdapter.toJson(writer, value_.employee_name)
    writer.name("details")
    nullableDetailsAdapter.toJson(writer, value_.details)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("chart_details")
    nullableChartDetailsAdapter.toJson(writer, value_.chart_details)
    writer.name("deductions")
    nullableDeductionsAdapter.toJson(writer, value_.deductions)
    writer.name("localization")
    stringAdapter.toJson(writer, value_.localization)
    writer.name("download_available")
    nullableBooleanAdapter.toJson(writer, value_.download_available)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LatestPayslipPayslipEntity").append(')') }
}
