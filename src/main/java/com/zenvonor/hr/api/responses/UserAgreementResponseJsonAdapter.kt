/*
 * Converts UserAgreementResponse to and from JSON in which "data" is a required object and
 * "success" is an optional boolean. fromJson reads keys in any order and skips unknown ones. It
 * collects errors only for "data" and throws them together after the object ends. toJson writes
 * both keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class UserAgreementResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserAgreementResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val userAgreementDataAdapter: JsonAdapter<UserAgreementData> =
      moshi.adapter(UserAgreementData::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  public override fun fromJson(reader: JsonReader): UserAgreementResponse {
    var errors: Set<String> = emptySet()
    var data: UserAgreementData? = null
    var success: Boolean? = null
    // success has no matching flag, because a null or missing success is accepted as null.
    var seenData = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = userAgreementDataAdapter.fromJson(reader)
          if (data == null) {
            // The error names the property "data_" and the JSON key "data".
            errors = BuilderUtils.unexpectedNull("data_", "data", reader,
                errors)
            seenData = true
          }
        }
        1 -> success = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"success":true} leaves data null and seenData false, so a missing-property error
    // is added and the throw below fires.
    if (data == null && !seenData) {
      errors = BuilderUtils.missingProperty("data_", "data", reader,
          errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // success may still be null here, which the response type allows.
    return UserAgreementResponse(
        data!!,
        success
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserAgreementResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    userAgreementDataAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UserAgreementResponse").append(')') }
}
