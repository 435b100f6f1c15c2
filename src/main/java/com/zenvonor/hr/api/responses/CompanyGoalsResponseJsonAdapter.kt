/*
 * Reads and writes CompanyGoalsResponse, whose data and success keys are both required. fromJson
 * collects every problem into the error set instead of stopping at the first one. It then throws
 * one JsonDataException that lists them all, one per line, and unknown keys are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

@Suppress("unused")
class CompanyGoalsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanyGoalsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val companyGoalsDataEntityAdapter: JsonAdapter<CompanyGoalsDataEntity> =
      moshi.adapter(CompanyGoalsDataEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): CompanyGoalsResponse {
    var data: CompanyGoalsDataEntity? = null
    var success: Boolean? = null
    // dataSet and successSet mark keys that were present but null, so the missing-property checks
    // below do not report those keys a second time.
    var error: Set<String> = emptySet()
    var dataSet = false
    var successSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val read = companyGoalsDataEntityAdapter.fromJson(reader)
          if (read == null) {
            error = BuilderUtils.addUnexpectedNull("data_", "data", reader, error)
            dataSet = true
          } else {
            data = read
          }
        }
        1 -> {
          val read = booleanAdapter.fromJson(reader)
          if (read == null) {
            error = BuilderUtils.addUnexpectedNull("success", "success", reader, error)
            successSet = true
          } else {
            success = read
          }
        }
      }
    }
    reader.endObject()
    if (!dataSet && data == null) {
      error = BuilderUtils.addMissingProperty("data_", "data", reader, error)
    }
    if (!successSet && success == null) {
      error = BuilderUtils.addMissingProperty("success", "success", reader, error)
    }
    // For example, a body with no data key and a null success yields two lines, one
    // missing-property and one unexpected-null, in a single exception.
    if (error.size != 0) {
      throw JsonDataException(error.joinToString("\n"))
    }
    // The !! operators are reached only after the error check, when both data and success were
    // read as non-null.
    return CompanyGoalsResponse(data!!, success!!)
  }

  override fun toJson(writer: JsonWriter, value: CompanyGoalsResponse?) {
    // Null values are rejected here, so wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    companyGoalsDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CompanyGoalsResponse)"
}
