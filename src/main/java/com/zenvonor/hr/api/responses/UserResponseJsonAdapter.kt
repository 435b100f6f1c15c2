/*
 * Converts UserResponse to and from a JSON object with a required data object and a required
 * success boolean. fromJson hands data to the UserDataEntity adapter and success to a primitive
 * boolean adapter. It gathers every null or absent property into one error set and throws a single
 * JsonDataException if that set is non-empty. toJson writes both keys back in that order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class UserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val userDataEntityAdapter: JsonAdapter<UserDataEntity> =
      moshi.adapter(UserDataEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(UserResponse)"

  /**
   * No defaults exist here, so both keys must appear with non-null values; unknown keys are
   * skipped.
   */
  public override fun fromJson(reader: JsonReader): UserResponse {
    var data: UserDataEntity? = null
    var success: Boolean? = null
    var _flag_0: Boolean = false
    var _flag_1: Boolean = false

    var _errorSet: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          val _tmpValue = userDataEntityAdapter.fromJson(reader)
          // Present-but-null data is reported here and flagged, so the absence check at the end
          // skips it; the error uses "data_" while the JSON key is "data".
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
    // Null without a flag means the key never arrived in the object.
    if (data == null && !_flag_0) {
      _errorSet = BuilderUtils.unexpectedNull("data_", "data", reader, _errorSet)
    }
    if (success == null && !_flag_1) {
      _errorSet = BuilderUtils.unexpectedNull("success", "success", reader, _errorSet)
    }
    if (_errorSet.isNotEmpty()) {
      throw JsonDataException(_errorSet.joinToString("\n"))
    }
    // Reaching this point means no error was recorded, which rules out a null data or success, so
    // neither !! can throw.
    val localData = data
    return UserResponse(
        data = localData!!,
        success = success!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    userDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
