/*
 * Reads and writes EmployeeMiviTorRequestsRevieweeEntity as a flat JSON object of three string
 * keys. One shared nullable-string adapter handles every field. fromJson collects the values into
 * locals in whatever order the keys arrive and builds the entity at the end. toJson writes the
 * three keys back in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

@Suppress("unused")
class EmployeeMiviTorRequestsRevieweeEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeeMiviTorRequestsRevieweeEntity>() {
  /**
   * Positions 0, 1 and 2 here are the case numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

  /**
   * Although the "image" label is passed at lookup, this one adapter reads and writes all three
   * fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  override fun toString(): String = "GeneratedJsonAdapter(EmployeeMiviTorRequestsRevieweeEntity)"

  override fun fromJson(reader: JsonReader): EmployeeMiviTorRequestsRevieweeEntity {
    reader.beginObject()
    var image: String? = null
    var full_name: String? = null
    var id: String? = null
    while (reader.hasNext()) {
      // Unrecognized keys return -1 and are skipped along with their values.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> full_name = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Absent keys stay null, matching the constructor defaults; "{"id":"7","full_name":"A"}" gives
    // image null, full_name "A" and id "7".
    return EmployeeMiviTorRequestsRevieweeEntity(
        image = image,
        full_name = full_name,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmployeeMiviTorRequestsRevieweeEntity?) {
    // Null is rejected before beginObject, so nothing partial reaches the writer.
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always image, full_name, id, and null values are handled by the writer.
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value_.full_name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
