/*
 * Converts EmployeeMiviTorResponse to and from a JSON object with Moshi, using field adapters
 * fetched once from the Moshi instance at construction. fromJson reads the object's names in one
 * pass and builds the response at the end, while toJson writes data and then success.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployeeMiviTorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeMiviTorResponse>() {
  /**
   * selectName returns each name's index here, 0 for data and 1 for success, so the when branches
   * in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val nullableEmployeeMiviTorDataEntityAdapter:
      JsonAdapter<EmployeeMiviTorDataEntity?> =
      moshi.adapter(EmployeeMiviTorDataEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("EmployeeMiviTorResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): EmployeeMiviTorResponse {
    var data: EmployeeMiviTorDataEntity? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableEmployeeMiviTorDataEntityAdapter.fromJson(reader)
        1 -> success = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well, or the reader would still sit on it when looking
          // for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Names missing from the JSON leave their locals null, and a name repeated in the input keeps
    // the value read last.
    return EmployeeMiviTorResponse(
        data = data,
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeeMiviTorResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableEmployeeMiviTorDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
