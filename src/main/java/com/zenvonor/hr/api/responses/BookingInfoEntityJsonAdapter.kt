/*
 * Converts BookingInfoEntity to and from a JSON object with five list properties, of which
 * custom_working_days and weekend_days are required. fromJson reads the object once. It collects a
 * message for each null or missing required name and throws them together after endObject. A
 * bitmask records which optional names appeared, so that absent ones fall back to the entity's
 * declared defaults through Kotlin's synthetic constructor. toJson writes all five names in a
 * fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types

class BookingInfoEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookingInfoEntity>() {
  /**
   * Each name's position in this list is the case number selectName returns in fromJson, so
   * reordering the strings sends values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("custom_working_days", "weekend_days", "time_offs",
      "blackout_days", "public_holidays")

  private val singleDaysAdapter: JsonAdapter<List<SingleDayEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, SingleDayEntity::class.java),
      emptySet(), "custom_working_days")

  private val dayWeekAdapter: JsonAdapter<List<DayWeekEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, DayWeekEntity::class.java),
      emptySet(), "weekend_days")

  private val periodsAdapter: JsonAdapter<List<PeriodEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PeriodEntity::class.java),
      emptySet(), "time_offs")

  private val singleDaysNullableAdapter: JsonAdapter<List<SingleDayEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SingleDayEntity::class.java),
      emptySet(), "blackout_days")

  override fun fromJson(reader: JsonReader): BookingInfoEntity {
    // Problems are collected and reported together at the end
    var errors: Set<String?> = emptySet()
    var customWorkingDays: List<SingleDayEntity>? = null
    var weekendDays: List<DayWeekEntity>? = null
    var timeOffs: List<PeriodEntity>? = null
    var blackoutDays: List<SingleDayEntity>? = null
    var publicHolidays: List<SingleDayEntity>? = null
    // These flags stop a required property that arrived as JSON null from also being reported as
    // missing after the loop.
    var customWorkingDaysWasNull = false
    var weekendDaysWasNull = false
    // Each optional property that was read clears its bit
    var `_repeatCount` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val _v = singleDaysAdapter.fromJson(reader)
          // A null required list is not stored. Its message is queued and reading goes on. If the
          // name repeats, a later value overwrites the earlier one, but a message already queued
          // still forces the throw.
          if (_v == null) {
            errors = errors + Util.unexpectedNull("custom_working_days", "custom_working_days", reader).message
            customWorkingDaysWasNull = true
          } else {
            customWorkingDays = _v
          }
        }
        1 -> {
          val _v = dayWeekAdapter.fromJson(reader)
          if (_v == null) {
            errors = errors + Util.unexpectedNull("weekend_days", "weekend_days", reader).message
            weekendDaysWasNull = true
          } else {
            weekendDays = _v
          }
        }
        2 -> {
          // An explicit JSON null still clears the bit, so null reaches the constructor instead of
          // the default; only an absent name keeps the default.
          timeOffs = periodsAdapter.fromJson(reader)
          _repeatCount = _repeatCount and 0x4.inv()
        }
        3 -> {
          blackoutDays = singleDaysNullableAdapter.fromJson(reader)
          _repeatCount = _repeatCount and 0x8.inv()
        }
        4 -> {
          publicHolidays = singleDaysNullableAdapter.fromJson(reader)
          _repeatCount = _repeatCount and 0x10.inv()
        }
      }
    }
    reader.endObject()
    if (customWorkingDays == null && !customWorkingDaysWasNull) {
      errors = errors + Util.missingProperty("custom_working_days", "custom_working_days", reader).message
    }
    if (weekendDays == null && !weekendDaysWasNull) {
      errors = errors + Util.missingProperty("weekend_days", "weekend_days", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // All optional properties were present
    if (_repeatCount == 0x1C.inv()) {
      return BookingInfoEntity(
          custom_working_days = customWorkingDays!!,
          weekend_days = weekendDays!!,
          time_offs = timeOffs,
          blackout_days = blackoutDays,
          public_holidays = publicHolidays
      )
    } else {
      // Missing optional properties take their defaults through the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      return BookingInfoEntity::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).newInstance(
          customWorkingDays,
          weekendDays,
          timeOffs,
          blackoutDays,
          publicHolidays,
          _repeatCount,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BookingInfoEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom_working_days")
    singleDaysAdapter.toJson(writer, value.custom_working_days)
    writer.name("weekend_days")
    dayWeekAdapter.toJson(writer, value.weekend_days)
    writer.name("time_offs")
    // Null optional lists are still passed to their adapters; whether the name is then written
    // with a null value depends on the writer's serializeNulls setting.
    periodsAdapter.toJson(writer, value.time_offs)
    writer.name("blackout_days")
    singleDaysNullableAdapter.toJson(writer, value.blackout_days)
    writer.name("public_holidays")
    singleDaysNullableAdapter.toJson(writer, value.public_holidays)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BookingInfoEntity)"
}
