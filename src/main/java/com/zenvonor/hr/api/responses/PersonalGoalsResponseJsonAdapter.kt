/*
 * Reads and writes PersonalGoalsResponse JSON with Moshi, requiring both "data" and "success".
 * fromJson scans the object once, passing each known key to its sub-adapter and skipping the rest.
 * It gathers problems in missingProperty instead of stopping at the first one. Once the object
 * ends, absent keys are added as well, and any recorded problem causes a single JsonDataException
 * that lists them all, one per line. toJson writes both keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class PersonalGoalsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalGoalsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val personalGoalsDataEntityAdapter: JsonAdapter<PersonalGoalsDataEntity> =
      moshi.adapter(PersonalGoalsDataEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  public override fun fromJson(reader: JsonReader): PersonalGoalsResponse {
      var data_: PersonalGoalsDataEntity? = null
      var success: Boolean? = null
      var missingProperty: Set<String> = emptySet()
      var data_Set: Boolean = false
      var successSet: Boolean = false
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // A JSON null here is recorded as an unexpected null. The run block keeps
                  // data_'s earlier value. data_Set is raised so that the absence check below does
                  // not report the same key a second time.
                  data_ = personalGoalsDataEntityAdapter.fromJson(reader) ?: run {
                      missingProperty = BuilderUtils.unexpectedNull("data_", "data", reader,
                          missingProperty)
                      data_Set = true
                      data_
                  }
              }

              1 -> {
                  success = booleanAdapter.fromJson(reader) ?: run {
                      missingProperty = BuilderUtils.unexpectedNull("success", "success", reader,
                          missingProperty)
                      successSet = true
                      success
                  }
              }

              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: the body {"success": true} leaves data_ null and data_Set false, so "data" is
      // reported missing.
      if (!data_Set && data_ == null) {
          missingProperty = BuilderUtils.missingProperty("data_", "data", reader, missingProperty)
      }
      if (success == null && !successSet) {
          missingProperty = BuilderUtils.missingProperty("success", "success", reader, missingProperty)
      }
      // Collected problems are joined with newlines, so one exception can name several keys at
      // once.
      if (missingProperty.size != 0) {
          throw JsonDataException(missingProperty.joinToString("\n"))
      }
      // The !! assertions hold here, because any null would already have added an entry to
      // missingProperty and thrown above.
      return PersonalGoalsResponse(
          data = data_!!,
          success = success!!
          )
  }

  public override fun toJson(writer: JsonWriter, value_: PersonalGoalsResponse?) {
      if (value_ == null) {
          throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      personalGoalsDataEntityAdapter.toJson(writer, value_.data)
      writer.name("success")
      booleanAdapter.toJson(writer, value_.success)
      writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PersonalGoalsResponse").append(')')
  }
}
