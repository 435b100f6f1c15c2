package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.h2_2

public class PolicyEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PolicyEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.a("image", "name", "available",
      "time_unit", "used", "do_not_accrue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.b(String::class.java, emptySet(),
      "image")

  private val timeUnitEntityAdapter: JsonAdapter<TimeUnitEntity> =
      moshi.b(TimeUnitEntity::class.java, emptySet(), "time_unit")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "do_not_accrue")

  /**
   * Only time_unit is required; an absent do_not_accrue stays false.
   */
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
      reader.f()
      while (reader.t()) {
          when (reader.V(options)) {
              0 -> {
                  // Nullable string fields take a JSON null as is.
                  image = nullableStringAdapter.fromJson(reader)
              }

              1 -> {
                  name = nullableStringAdapter.fromJson(reader)
              }

              2 -> {
                  available = nullableStringAdapter.fromJson(reader)
              }

              3 -> {
                  // A null time_unit is recorded and flagged so the check after the loop does not
                  // report it twice.
                  time_unit = timeUnitEntityAdapter.fromJson(reader) ?: run {
                      missingProperty = h2_2.D("time_unit", "time_unit", reader,
                          missingProperty)
                      time_unitSet = true
                      continue
                  }
              }

              4 -> {
                  used = nullableStringAdapter.fromJson(reader)
              }

              5 -> {
                  // A JSON null here is recorded as an error, unlike absence; no flag is needed
                  // because no absence check follows for this field.
                  do_not_accrue = booleanAdapter.fromJson(reader) ?: run {
                      missingProperty = h2_2.D("do_not_accrue", "do_not_accrue", reader,
                          missingProperty)
                      continue
                  }
              }

              -1 -> {
                  reader.X()
                  reader.Y()
              }
          }
      }
      reader.h()
      if (!time_unitSet && time_unit == null) {
          missingProperty = h2_2.n("time_unit", "time_unit", reader, missingProperty)
      }
      // All problems, one per line, go into a single exception.
      if (missingProperty.size != 0) {
          throw JsonDataException(missingProperty.joinToString("\n"))
      }
      // time_unit!! holds because an empty missingProperty means it was read.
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
      writer.f()
      writer.v("image")
      nullableStringAdapter.toJson(writer, value_.image)
      writer.v("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.v("available")
      nullableStringAdapter.toJson(writer, value_.available)
      writer.v("time_unit")
      timeUnitEntityAdapter.toJson(writer, value_.time_unit)
      writer.v("used")
      nullableStringAdapter.toJson(writer, value_.used)
      writer.v("do_not_accrue")
      booleanAdapter.toJson(writer, value_.do_not_accrue)
      writer.p()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PolicyEntity").append(')')
  }
}
