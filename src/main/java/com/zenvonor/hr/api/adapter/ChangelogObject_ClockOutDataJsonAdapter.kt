/*
 * Reads and writes ChangelogObject.ClockOutData as a JSON object keyed id, out and type, with out
 * mapped to the clock_out property. While reading, fromJson records null or absent id and out
 * values and raises every message in one JsonDataException once the object ends. Whether type
 * appeared is kept in a mask, which selects the direct constructor or the reflective defaults
 * constructor.
 */
package com.zenvonor.hr.api.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

class ChangelogObject_ClockOutDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangelogObject.ClockOutData>() {
  /**
   * Order fixes the selectName indices 0, 1 and 2 used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "out", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * clock_out is the property label; the JSON key handled is out.
   */
  private val serverLocalDateTimeAdapter: JsonAdapter<ServerLocalDateTime> =
      moshi.adapter(ServerLocalDateTime::class.java, emptySet(), "clock_out")

  /**
   * 50 is exactly the length of the resulting string.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ChangelogObject.ClockOutData").append(')')
  }

  override fun fromJson(reader: JsonReader): ChangelogObject.ClockOutData? {
    // All problems are collected and reported together once the object has been read.
    var errors: Set<String> = emptySet()
    var id: String? = null
    var idWasNull = false
    var clockOut: ServerLocalDateTime? = null
    var clockOutWasNull = false
    var types: String? = null
    // Stays -1 unless the type key appears, which clears bit 0x4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("id", "id", reader, errors)
            idWasNull = true
          } else {
            id = value
          }
        }
        1 -> {
          val value = serverLocalDateTimeAdapter.fromJson(reader)
          if (value == null) {
            // The property name clock_out and the JSON name out both go into the message.
            errors = BuilderUtils.addUnexpectedNull("clock_out", "out", reader, errors)
            clockOutWasNull = true
          } else {
            clockOut = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("type", "type", reader, errors)
          } else {
            types = value
          }
          // A null type still clears the bit, but the recorded error causes a throw before
          // construction.
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!idWasNull && id == null) {
      errors = BuilderUtils.addMissingProperty("id", "id", reader, errors)
    }
    // Reached with clockOut null only when out was missing entirely, since a null value set
    // clockOutWasNull.
    if (!clockOutWasNull && clockOut == null) {
      errors = BuilderUtils.addMissingProperty("clock_out", "out", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Matches only after type was read with a non-null value; with type missing, the mask is still
    // -1, and the reflective constructor applies the default for type in place of the null passed.
    if (mask0 == 0xfffffffb.toInt()) {
      return ChangelogObject.ClockOutData(
          id = id!!,
          clock_out = clockOut!!,
          type = types!!
      )
    } else {
      // An absent type takes its default through the synthetic defaults constructor.
      return ChangelogObject.ClockOutData::class.java.getDeclaredConstructor(
          String::class.java, ServerLocalDateTime::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
      ).newInstance(id, clockOut, types, mask0, null)
    }
  }

  /**
   * A null value throws; otherwise the three keys are written in the order id, out, type.
   */
  override fun toJson(writer: JsonWriter, value: ChangelogObject.ClockOutData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("out")
    serverLocalDateTimeAdapter.toJson(writer, value.clock_out)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
