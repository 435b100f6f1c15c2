/*
 * Maps WorkdaysCommentsResponse to and from a JSON object holding a data object, handled by the
 * CommentsDataEntity adapter, and a success boolean. Both properties are required. fromJson reads
 * the object once and skips unrecognised keys. It records a message for each property that is null
 * or never seen, then throws those messages together as one JsonDataException before building the
 * response. toJson emits data, then success.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class WorkdaysCommentsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkdaysCommentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val commentsDataEntityAdapter: JsonAdapter<CommentsDataEntity> =
      moshi.adapter(CommentsDataEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(WorkdaysCommentsResponse)"

  /**
   * Example: {"success": true} leaves data null with its flag unset, so the check after endObject
   * adds one entry and the call throws.
   */
  public override fun fromJson(reader: JsonReader): WorkdaysCommentsResponse {
    var data: CommentsDataEntity? = null
    var success: Boolean? = null
    var _flag_0: Boolean = false
    var _flag_1: Boolean = false

    var _errorSet: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          val _tmpValue = commentsDataEntityAdapter.fromJson(reader)
          // The flag set here tells the post-loop check that this property is already reported.
          if (_tmpValue == null) {
            _errorSet = BuilderUtils.missingProperty("data_", "data", reader, _errorSet)
            _flag_0 = true
          } else {
            data = _tmpValue
          }
        }
        1 -> {
          // success
          val _tmpValue = booleanAdapter.fromJson(reader)
          if (_tmpValue == null) {
            _errorSet = BuilderUtils.missingProperty("success", "success", reader, _errorSet)
            _flag_1 = true
          } else {
            success = _tmpValue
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
    if (data == null && !_flag_0) {
      _errorSet = BuilderUtils.unexpectedNull("data_", "data", reader, _errorSet)
    }
    if (success == null && !_flag_1) {
      _errorSet = BuilderUtils.unexpectedNull("success", "success", reader, _errorSet)
    }
    // Messages join with newlines, so a body with neither key produces a two-line message.
    if (_errorSet.isNotEmpty()) {
      throw JsonDataException(_errorSet.joinToString("\n"))
    }
    val localData = data
    // Both values are non-null here, because every null route added an error and threw above.
    return WorkdaysCommentsResponse(
        data = localData!!,
        success = success!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: WorkdaysCommentsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    commentsDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
