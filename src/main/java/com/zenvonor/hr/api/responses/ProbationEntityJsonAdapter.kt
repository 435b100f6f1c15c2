/*
 * Reads and writes ProbationEntity as a JSON object whose enabled and can_request_timeoffs
 * booleans are required and whose end_date string is optional. fromJson reads keys in any order
 * into locals, skips unknown keys, and gathers every problem into one error set, so a single
 * JsonDataException lists all of them once the object is closed. toJson needs a non-null value and
 * writes the three keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class ProbationEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProbationEntity>() {
  /**
   * Index order matters: selectName's 0, 1 and 2 match the when branches for enabled,
   * can_request_timeoffs and end_date.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled","can_request_timeoffs",
      "end_date")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "end_date")

  override fun toString(): String = "GeneratedJsonAdapter(ProbationEntity)"

  override fun fromJson(reader: JsonReader): ProbationEntity {
    // Errors are collected and reported together after the whole object was read.
    var errors: Set<String> = emptySet()
    var enabled: Boolean? = null
    var canRequestTimeoffs: Boolean? = null
    var endDate: String? = null
    // These flags tell a null returned by the adapter apart from an absent key, so each required
    // field adds at most one error, unexpected null or missing property, never both.
    var enabledWasNull = false
    var canRequestTimeoffsWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("enabled", "enabled", reader, errors)
            enabledWasNull = true
          } else {
            enabled = value
          }
        }
        1 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("can_request_timeoffs", "can_request_timeoffs", reader,
                errors)
            canRequestTimeoffsWasNull = true
          } else {
            canRequestTimeoffs = value
          }
        }
        2 -> {
          endDate = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"can_request_timeoffs": true} leaves enabled null with its flag false, so a
    // missing-property error is added for enabled and the throw below fires.
    if (enabled == null && !enabledWasNull) {
      errors = BuilderUtils.addMissingProperty("enabled", "enabled", reader, errors)
    }
    if (canRequestTimeoffs == null && !canRequestTimeoffsWasNull) {
      errors = BuilderUtils.addMissingProperty("can_request_timeoffs", "can_request_timeoffs", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! cannot fail here: reaching this line means no error was recorded, so both required
    // values were set.
    return ProbationEntity(
        enabled = enabled!!,
        can_request_timeoffs = canRequestTimeoffs!!,
        end_date = endDate
    )
  }

  override fun toJson(writer: JsonWriter, value: ProbationEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("can_request_timeoffs")
    booleanAdapter.toJson(writer, value.can_request_timeoffs)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value.end_date)
    writer.endObject()
  }
}
