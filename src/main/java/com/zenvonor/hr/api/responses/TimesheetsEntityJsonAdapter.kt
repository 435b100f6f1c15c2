/*
 * Maps the timesheet settings JSON object to a TimesheetsEntity and back; its keys are
 * exact_time_breaks_allowed, min_break_time_value, min_break_time_threshold and totals_format.
 * fromJson loops over the object once. It sends each recognised key, by its option index, to a
 * typed adapter and marks that key as seen, and it skips unrecognised keys along with their
 * values. Once the object is closed, each field never seen gets a missing-property error. All
 * errors from nulls and missing keys are then thrown together in one JsonDataException, so the
 * caller sees every bad field at once rather than only the first.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimesheetsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TimesheetsEntity>() {

  /**
   * The index order here is the index order of the when branches in fromJson; reordering these
   * names without the branches would send values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "exact_time_breaks_allowed",
    "min_break_time_value",
    "min_break_time_threshold",
    "totals_format"
  )
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(),
      "exact_time_breaks_allowed")
  /**
   * A single Int adapter serves both min_break_time_value and min_break_time_threshold.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "min_break_time_value")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "totals_format")

  override fun fromJson(reader: JsonReader): TimesheetsEntity {
    var _error_: Set<String> = emptySet()
    var exact_time_breaks_allowed: Boolean? = null
    var min_break_time_value: Int? = null
    var min_break_time_threshold: Int? = null
    var totals_format: String? = null
    // Each Set flag turns true once its key has appeared, even with a null value, so a null is
    // never also counted as missing.
    var exact_time_breaks_allowedSet: Boolean = false
    var min_break_time_valueSet: Boolean = false
    var min_break_time_thresholdSet: Boolean = false
    var totals_formatSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          exact_time_breaks_allowed = booleanAdapter.fromJson(reader)
          if (exact_time_breaks_allowed == null) {
            _error_ = BuilderUtils.addUnexpectedNull("exact_time_breaks_allowed", "exact_time_breaks_allowed", reader, _error_)
            exact_time_breaks_allowedSet = true
          }
          else {
            exact_time_breaks_allowedSet = true
          }
        }
        1 -> {
          min_break_time_value = intAdapter.fromJson(reader)
          if (min_break_time_value == null) {
            _error_ = BuilderUtils.addUnexpectedNull("min_break_time_value", "min_break_time_value", reader, _error_)
            min_break_time_valueSet = true
          }
          else {
            min_break_time_valueSet = true
          }
        }
        2 -> {
          min_break_time_threshold = intAdapter.fromJson(reader)
          if (min_break_time_threshold == null) {
            _error_ = BuilderUtils.addUnexpectedNull("min_break_time_threshold",
                "min_break_time_threshold", reader, _error_)
            min_break_time_thresholdSet = true
          }
          else {
            min_break_time_thresholdSet = true
          }
        }
        3 -> {
          totals_format = stringAdapter.fromJson(reader)
          if (totals_format == null) {
            _error_ = BuilderUtils.addUnexpectedNull("totals_format", "totals_format", reader, _error_)
            totals_formatSet = true
          }
          else {
            totals_formatSet = true
          }
        }
      }
    }
    reader.endObject()
    // Example: {"exact_time_breaks_allowed": true, "min_break_time_value": 15} leaves the
    // threshold and totals_format flags false, so two missing-property errors are added and the
    // thrown message has two lines joined by a newline.
    if (!exact_time_breaks_allowedSet && exact_time_breaks_allowed == null) {
      _error_ = BuilderUtils.addMissingProperty("exact_time_breaks_allowed", "exact_time_breaks_allowed", reader, _error_)
    }
    if (!min_break_time_valueSet && min_break_time_value == null) {
      _error_ = BuilderUtils.addMissingProperty("min_break_time_value", "min_break_time_value", reader, _error_)
    }
    if (!min_break_time_thresholdSet && min_break_time_threshold == null) {
      _error_ = BuilderUtils.addMissingProperty("min_break_time_threshold",
          "min_break_time_threshold", reader, _error_)
    }
    if (!totals_formatSet && totals_format == null) {
      _error_ = BuilderUtils.addMissingProperty("totals_format", "totals_format", reader, _error_)
    }
    // The if branch throws, so only the else branch produces the returned value; each cast there
    // relies on the error set being empty.
    return if (_error_.size != 0) {
      throw JsonDataException(_error_.joinToString("\n"))
    }
    else {
      TimesheetsEntity(
          exact_time_breaks_allowed = exact_time_breaks_allowed as Boolean,
          min_break_time_value = min_break_time_value as Int,
          min_break_time_threshold = min_break_time_threshold as Int,
          totals_format = totals_format as String
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TimesheetsEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all four keys in a fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("exact_time_breaks_allowed")
    booleanAdapter.toJson(writer, value.exact_time_breaks_allowed)
    writer.name("min_break_time_value")
    intAdapter.toJson(writer, value.min_break_time_value)
    writer.name("min_break_time_threshold")
    intAdapter.toJson(writer, value.min_break_time_threshold)
    writer.name("totals_format")
    stringAdapter.toJson(writer, value.totals_format)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TimesheetsEntity)"
}
