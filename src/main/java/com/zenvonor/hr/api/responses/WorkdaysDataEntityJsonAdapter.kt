/*
 * Reads and writes WorkdaysDataEntity as a JSON object by hand, with one child adapter per field
 * type taken from the Moshi instance passed in. fromJson walks the object once, storing each known
 * field in a local variable and skipping unknown names. It then checks which required fields were
 * null or absent and gathers every problem before throwing, so it builds the entity only when all
 * five required values are present. toJson writes the eight fields back in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

public class WorkdaysDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WorkdaysDataEntity>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so adding or reordering
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_hrs", "status_code",
      "permissions", "days", "overtime", "contract_hours", "overtime_split", "status")

  /**
   * One adapter serves all three Double fields (total_hrs, overtime and contract_hours). The
   * trailing string only names the field for Moshi's lookup.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "total_hrs")

  private val nullableWorkdayStatusEntityAdapter: JsonAdapter<WorkdayStatusEntity?> =
      moshi.adapter<WorkdayStatusEntity?>(WorkdayStatusEntity::class.java, emptySet(), "status_code")

  private val nullableWorkdaysPermissionsEntityAdapter: JsonAdapter<WorkdaysPermissionsEntity?> =
      moshi.adapter<WorkdaysPermissionsEntity?>(WorkdaysPermissionsEntity::class.java, emptySet(),
      "permissions")

  /**
   * Builds the parameterized List<DayEntity> type so that each element is decoded by whatever
   * adapter the Moshi instance has for DayEntity.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<DayEntity>> =
      moshi.adapter<List<DayEntity>>(Types.newParameterizedType(List::class.java, DayEntity::class.java),
      emptySet(), "days")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "overtime_split")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "status")

  public override fun fromJson(reader: JsonReader): WorkdaysDataEntity {
    // Problems are collected and reported together once the whole object is read
    var errors: Set<String> = emptySet()
    var total_hrs: Double? = null
    var status_code: WorkdayStatusEntity? = null
    var permissions: WorkdaysPermissionsEntity? = null
    var days: List<DayEntity>? = null
    var overtime: Double? = null
    var contract_hours: Double? = null
    var overtime_split: Boolean? = null
    var status: String? = null
    // These flags record an explicit JSON null, so the absence checks after the loop skip that
    // field and report only one error for it.
    var null_total_hrs: Boolean = false
    var null_days: Boolean = false
    var null_overtime: Boolean = false
    var null_contract_hours: Boolean = false
    var null_overtime_split: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // total_hrs
          val _fromJson: Double? = doubleAdapter.fromJson(reader)
          // For example, with {"total_hrs": null} an unexpected-null message is added and reading
          // goes on. If the key repeats later with 5.0, the value is stored but the error stays,
          // so the parse still fails.
          if (_fromJson == null) {
            errors = BuilderUtils.unexpectedNull("total_hrs", "total_hrs", reader, errors)
            null_total_hrs = true
          }
          else {
            total_hrs = _fromJson
          }
        }
        1 -> {
          // status_code
          status_code = nullableWorkdayStatusEntityAdapter.fromJson(reader)
        }
        2 -> {
          // permissions
          permissions = nullableWorkdaysPermissionsEntityAdapter.fromJson(reader)
        }
        3 -> {
          // days
          val _fromJson: List<DayEntity>? = listOfNullableEAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = BuilderUtils.unexpectedNull("days", "days", reader, errors)
            null_days = true
          }
          else {
            days = _fromJson
          }
        }
        4 -> {
          // overtime
          val _fromJson: Double? = doubleAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = BuilderUtils.unexpectedNull("overtime", "overtime", reader, errors)
            null_overtime = true
          }
          else {
            overtime = _fromJson
          }
        }
        5 -> {
          // contract_hours
          val _fromJson: Double? = doubleAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = BuilderUtils.unexpectedNull("contract_hours", "contract_hours", reader, errors)
            null_contract_hours = true
          }
          else {
            contract_hours = _fromJson
          }
        }
        6 -> {
          // overtime_split
          val _fromJson: Boolean? = booleanAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = BuilderUtils.unexpectedNull("overtime_split", "overtime_split", reader, errors)
            null_overtime_split = true
          }
          else {
            overtime_split = _fromJson
          }
        }
        7 -> {
          // status
          status = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, so that the next selectName finds a name and not the
          // skipped field's value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This catches a required key that never appeared. A key that was present but null was already
    // reported through its flag.
    if (!null_total_hrs && total_hrs == null) {
      errors = BuilderUtils.missingProperty("total_hrs", "total_hrs", reader, errors)
    }
    if (!null_days && days == null) {
      errors = BuilderUtils.missingProperty("days", "days", reader, errors)
    }
    if (!null_overtime && overtime == null) {
      errors = BuilderUtils.missingProperty("overtime", "overtime", reader, errors)
    }
    if (!null_contract_hours && contract_hours == null) {
      errors = BuilderUtils.missingProperty("contract_hours", "contract_hours", reader, errors)
    }
    if (!null_overtime_split && overtime_split == null) {
      errors = BuilderUtils.missingProperty("overtime_split", "overtime_split", reader, errors)
    }
    // All problems surface at once. For instance, a missing days field and a null overtime give a
    // two-line message.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The casts and !! rely on every required local having been filled, which holds once each null
    // or missing case above has added an error.
    val result: WorkdaysDataEntity = WorkdaysDataEntity(
      total_hrs = total_hrs as Double,
      status_code = status_code,
      permissions = permissions,
      days = days!!,
      overtime = overtime as Double,
      contract_hours = contract_hours as Double,
      overtime_split = overtime_split as Boolean,
      status = status
    )
    return result
  }

  /**
   * A null value_ throws instead of writing JSON null. Fields are written in the same order as
   * options, nullable ones included.
   */
  public override fun toJson(writer: JsonWriter, value_: WorkdaysDataEntity?): Unit {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_hrs")
    doubleAdapter.toJson(writer, value_.total_hrs)
    writer.name("status_code")
    nullableWorkdayStatusEntityAdapter.toJson(writer, value_.status_code)
    writer.name("permissions")
    nullableWorkdaysPermissionsEntityAdapter.toJson(writer, value_.permissions)
    writer.name("days")
    listOfNullableEAdapter.toJson(writer, value_.days)
    writer.name("overtime")
    doubleAdapter.toJson(writer, value_.overtime)
    writer.name("contract_hours")
    doubleAdapter.toJson(writer, value_.contract_hours)
    writer.name("overtime_split")
    booleanAdapter.toJson(writer, value_.overtime_split)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The 45 only sets the builder's initial capacity.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WorkdaysDataEntity").append(')') }
}
