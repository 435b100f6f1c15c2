/*
 * Reads and writes EmployeeMiviTorReviewerEntity as a JSON object with Moshi, taking its field
 * adapters from the Moshi instance once at construction. fromJson scans names in a single pass,
 * stores each known value in a local and builds the entity at the end, and toJson emits image,
 * full_name and id in that order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployeeMiviTorReviewerEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeMiviTorReviewerEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

  /**
   * Serves both image and full_name, because the two fields share the nullable String type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * Requesting the boxed Integer type gives an adapter that accepts JSON null for id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EmployeeMiviTorReviewerEntity")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): EmployeeMiviTorReviewerEntity {
    var image: String? = null
    var full_name: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers are positions in options, so adding or reordering names there must be
      // mirrored here.
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> full_name = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name alone would leave its value, possibly a nested object or array, in
          // front of the next selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmployeeMiviTorReviewerEntity(
        image = image,
        full_name = full_name,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeeMiviTorReviewerEntity?) {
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
