/*
 * Converts EmployeePersonalInformationResponse to and from JSON, delegating the nested data object
 * to moshi's adapter for EmployeePersonalInformationDataEntity. fromJson requires data but treats
 * success as optional. Problems are gathered in an error set and thrown together as one
 * JsonDataException after the object is closed. The data_Set flag keeps a present-but-null data
 * from also being reported as missing. toJson writes both fields back under their JSON names.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class EmployeePersonalInformationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeePersonalInformationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val employeePersonalInformationDataEntityAdapter:
      JsonAdapter<EmployeePersonalInformationDataEntity> =
          moshi.adapter(EmployeePersonalInformationDataEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): EmployeePersonalInformationResponse {
    var errors: Set<String> = emptySet()
    var data_: EmployeePersonalInformationDataEntity? = null
    var success: Boolean? = null
    reader.beginObject()
    // Marks that a null value was already reported, so no missing-property error is added.
    var data_Set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = employeePersonalInformationDataEntityAdapter.fromJson(reader)
          if (value == null) {
            // The first argument is the Kotlin-side name data_ and the second is the JSON key
            // data; both are passed to BuilderUtils.
            errors = BuilderUtils.withUnexpectedNull("data_", "data", reader, errors)
            data_Set = true
          } else {
            data_ = value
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
    // Example: {"success":true} leaves data_ null with the flag false, so a missing-property error
    // is added and then thrown.
    if (data_ == null && !data_Set) {
      errors = BuilderUtils.withMissingProperty("data_", "data", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // data_ is non-null here, because every other path left an error in the set and threw above.
    return EmployeePersonalInformationResponse(
        data = data_!!,
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeePersonalInformationResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    employeePersonalInformationDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EmployeePersonalInformationResponse").append(')')
  }
}
