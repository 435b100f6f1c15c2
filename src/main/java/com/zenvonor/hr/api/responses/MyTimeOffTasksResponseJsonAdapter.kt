/*
 * Reads and writes MyTimeOffTasksResponse as a JSON object with the keys data and success, using
 * Moshi adapters for the nested entity and the boolean. Parsing matches key names against a fixed
 * options table and collects every null or missing-property error into one set. It then throws a
 * single JsonDataException listing all of them. Writing emits both keys in a fixed order and
 * rejects a null value.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MyTimeOffTasksResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyTimeOffTasksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val myTasksEntityAdapter: JsonAdapter<MyTasksEntity> = moshi.adapter(MyTasksEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(MyTimeOffTasksResponse)"

  override fun fromJson(reader: JsonReader): MyTimeOffTasksResponse {
    // All problems are collected and reported together at the end.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var data: MyTasksEntity? = null
    var success: Boolean? = null
    // These flags stop a key that arrived as an explicit null from being reported a second time as
    // missing.
    var dataNullReported = false
    var successNullReported = false

    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for data, 1 for success), or -1 for any
      // other key.
      when (reader.selectName(options)) {
        0 -> {
          val value = myTasksEntityAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            dataNullReported = true
          } else {
            data = value
          }
        }
        1 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
            successNullReported = true
          } else {
            success = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, the body {"success":true} leaves data unset, so a missing-property error is
    // recorded and later thrown.
    if (!dataNullReported && data == null) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (success == null && !successNullReported) {
      errors = BuilderUtils.missingProperty("success", "success", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The non-null assertions are reached only when errors is empty, which means both values were
    // set.
    return MyTimeOffTasksResponse(data!!, success!!)
  }

  override fun toJson(writer: JsonWriter, value: MyTimeOffTasksResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    myTasksEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
