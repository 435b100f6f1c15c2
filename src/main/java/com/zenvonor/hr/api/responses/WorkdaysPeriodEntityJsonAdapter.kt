/*
 * Reads and writes WorkdaysPeriodEntity as JSON, where all three fields are required strings that
 * share a single string adapter. fromJson walks the object once and keeps the latest value of each
 * known key. After the object ends it records every null or absent field, throws one error listing
 * them all, and builds the entity only when none were found.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class WorkdaysPeriodEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<WorkdaysPeriodEntity>() {
  /**
   * Indices 0 to 2 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_start", "date_end", "label")

  /**
   * This one adapter decodes date_start, date_end and label alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "date_start")

  public override fun fromJson(reader: JsonReader): WorkdaysPeriodEntity {
    // Problems are collected and reported together once the whole object is read
    var errors: Set<String> = emptySet()
    var date_start: String? = null
    var date_end: String? = null
    var label: String? = null
    // Marks an explicit null, so the later absence check does not report the same field a second
    // time.
    var null_date_start: Boolean = false
    var null_date_end: Boolean = false
    var null_label: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // date_start
          val _fromJson: String? = stringAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = BuilderUtils.unexpectedNull("date_start", "date_start", reader, errors)
            null_date_start = true
          }
          else {
            date_start = _fromJson
          }
        }
        1 -> {
          // date_end
          val _fromJson: String? = stringAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = BuilderUtils.unexpectedNull("date_end", "date_end", reader, errors)
            null_date_end = true
          }
          else {
            date_end = _fromJson
          }
        }
        2 -> {
          // label
          val _fromJson: String? = stringAdapter.fromJson(reader)
          if (_fromJson == null) {
            errors = BuilderUtils.unexpectedNull("label", "label", reader, errors)
            null_label = true
          }
          else {
            label = _fromJson
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown field's value is skipped as well as its name, which keeps the reader
          // positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after endObject, once every key has been seen. For example,
    // {"date_start":"x","label":"y"} fails here for date_end alone.
    if (!null_date_start && date_start == null) {
      errors = BuilderUtils.missingProperty("date_start", "date_start", reader, errors)
    }
    if (!null_date_end && date_end == null) {
      errors = BuilderUtils.missingProperty("date_end", "date_end", reader, errors)
    }
    if (!null_label && label == null) {
      errors = BuilderUtils.missingProperty("label", "label", reader, errors)
    }
    // The message lists each problem on its own line.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! operators depend on the checks above, which have thrown for any field left null.
    val result: WorkdaysPeriodEntity = WorkdaysPeriodEntity(
      date_start = date_start!!,
      date_end = date_end!!,
      label = label!!
    )
    return result
  }

  /**
   * Rejects a null entity outright, then always writes all three names in options order.
   */
  public override fun toJson(writer: JsonWriter, value_: WorkdaysPeriodEntity?): Unit {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_start")
    stringAdapter.toJson(writer, value_.date_start)
    writer.name("date_end")
    stringAdapter.toJson(writer, value_.date_end)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  /**
   * 50 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("WorkdaysPeriodEntity").append(')') }
}
