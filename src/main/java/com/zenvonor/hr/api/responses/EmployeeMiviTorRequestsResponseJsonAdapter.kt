/*
 * Reads and writes EmployeeMiviTorRequestsResponse as a JSON object with the keys "data" and
 * "success". Each key has its own delegate adapter, built once from the supplied Moshi. fromJson
 * fills local variables as keys arrive in any order. It then builds the response from them. Unlike
 * the data-entity adapter, it keeps no presence flags.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

@Suppress("unused")
class EmployeeMiviTorRequestsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeeMiviTorRequestsResponse>() {
  /**
   * The index order here fixes the case numbers in fromJson: 0 is data and 1 is success.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val nullableEmployeeMiviTorRequestsDataEntityAdapter:
      JsonAdapter<EmployeeMiviTorRequestsDataEntity?> =
      moshi.adapter(EmployeeMiviTorRequestsDataEntity::class.java, emptySet(), "data")

  /**
   * The boxed Boolean class matches the nullable field, so a JSON null can be read.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(EmployeeMiviTorRequestsResponse)"

  override fun fromJson(reader: JsonReader): EmployeeMiviTorRequestsResponse {
    reader.beginObject()
    var data: EmployeeMiviTorRequestsDataEntity? = null
    var success: Boolean? = null
    while (reader.hasNext()) {
      // When a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> data = nullableEmployeeMiviTorRequestsDataEntityAdapter.fromJson(reader)
        1 -> success = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Both fields default to null, so a missing key and an explicit null give the same result;
    // "{"success": true}" yields data null and success true.
    return EmployeeMiviTorRequestsResponse(
        data = data,
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmployeeMiviTorRequestsResponse?) {
    if (value_ == null) {
      // A null response is refused before any output is written.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in this order, both of them, whatever the input order was.
    writer.name("data")
    nullableEmployeeMiviTorRequestsDataEntityAdapter.toJson(writer, value_.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
