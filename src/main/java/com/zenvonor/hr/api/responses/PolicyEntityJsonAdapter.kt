/*
 * Reads and writes PolicyEntity JSON with Moshi, where only time_unit is required. The four string
 * locals and do_not_accrue start at the same values as the constructor defaults, so a missing key
 * yields the default. fromJson sends each key to one of three sub-adapters: a shared
 * nullable-string adapter, a TimeUnitEntity adapter or a primitive boolean adapter. It collects
 * problems in missingProperty and then throws one JsonDataException that names them all. toJson
 * writes all six keys in declaration order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class PolicyEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PolicyEntity>() {
  /**
   * The position of each name here fixes its branch number in fromJson, from 0 for image to 5 for
   * do_not_accrue. Unknown keys give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "available",
      "time_unit", "used", "do_not_accrue")

  /**
   * This single adapter serves all four nullable string fields. The "image" name passed here does
   * not limit it to that key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  private val timeUnitEntityAdapter: JsonAdapter<TimeUnitEntity> =
      moshi.adapter(TimeUnitEntity::class.java, emptySet(), "time_unit")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "do_not_accrue")

  public override fun fromJson(reader: JsonReader): PolicyEntity {
      var image: String? = null
      var name: String? = null
      var available: String? = null
      var time_unit: TimeUnitEntity? = null
      var used: String? = null
      // Absent or null values keep the constructor defaults
      var do_not_accrue: Boolean = false
      var missingProperty: Set<String> = emptySet()
      var time_unitSet: Boolean = false
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  image = nullableStringAdapter.fromJson(reader)
              }

              1 -> {
                  name = nullableStringAdapter.fromJson(reader)
              }

              2 -> {
                  available = nullableStringAdapter.fromJson(reader)
              }

              3 -> {
                  // A JSON null for time_unit is an error. It is recorded, and time_unitSet stops
                  // the absence check from listing the key twice.
                  time_unit = timeUnitEntityAdapter.fromJson(reader) ?: run {
                      missingProperty = BuilderUtils.unexpectedNull("time_unit", "time_unit", reader,
                          missingProperty)
                      time_unitSet = true
                      time_unit
                  }
              }

              4 -> {
                  used = nullableStringAdapter.fromJson(reader)
              }

              5 -> {
                  // A null here also records an error but leaves do_not_accrue at its earlier
                  // value. No Set flag is needed, because this key is never checked for absence.
                  do_not_accrue = booleanAdapter.fromJson(reader) ?: run {
                      missingProperty = BuilderUtils.unexpectedNull("do_not_accrue", "do_not_accrue", reader,
                          missingProperty)
                      do_not_accrue
                  }
              }

              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: {"name":"Vacation"} with no time_unit adds one missing entry, so the constructor
      // is never reached.
      if (!time_unitSet && time_unit == null) {
          missingProperty = BuilderUtils.missingProperty("time_unit", "time_unit", reader, missingProperty)
      }
      if (missingProperty.size != 0) {
          throw JsonDataException(missingProperty.joinToString("\n"))
      }
      // Every field is passed explicitly. This still matches the defaults for absent keys, because
      // the locals started at those values.
      return PolicyEntity(
          image = image,
          name = name,
          available = available,
          time_unit = time_unit!!,
          used = used,
          do_not_accrue = do_not_accrue
          )
  }

  public override fun toJson(writer: JsonWriter, value_: PolicyEntity?) {
      if (value_ == null) {
          throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("image")
      nullableStringAdapter.toJson(writer, value_.image)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("available")
      nullableStringAdapter.toJson(writer, value_.available)
      writer.name("time_unit")
      timeUnitEntityAdapter.toJson(writer, value_.time_unit)
      writer.name("used")
      nullableStringAdapter.toJson(writer, value_.used)
      writer.name("do_not_accrue")
      booleanAdapter.toJson(writer, value_.do_not_accrue)
      writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PolicyEntity").append(')')
  }
}
