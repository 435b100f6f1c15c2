/*
 * Converts EmployeeMiviTorRevieweeEntity to and from a JSON object of image, full_name and id with
 * Moshi. fromJson collects each recognised key into a local and constructs the entity once the
 * object closes, while toJson writes image, full_name and then id.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployeeMiviTorRevieweeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeMiviTorRevieweeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

  /**
   * One String adapter is shared by image and full_name, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * The boxed Integer class yields an adapter that reads JSON null as a null id instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EmployeeMiviTorRevieweeEntity")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): EmployeeMiviTorRevieweeEntity {
    var image: String? = null
    var full_name: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options list: 0 for image, 1 for full_name, 2 for id, and -1 for any
      // other name.
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> full_name = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null, and a duplicated key keeps the value read last.
    return EmployeeMiviTorRevieweeEntity(
        image = image,
        full_name = full_name,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeeMiviTorRevieweeEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.full_name)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
