/*
 * Converts EmployeeQuickFeedbacksBadgeEntity to and from a JSON object with image and name string
 * fields using Moshi. Both fields go through one String adapter, and fromJson fills locals while
 * scanning the object and builds the entity at the end.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployeeQuickFeedbacksBadgeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeQuickFeedbacksBadgeEntity>() {
  /**
   * The order here fixes selectName's results: 0 for image, 1 for name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EmployeeQuickFeedbacksBadgeEntity")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): EmployeeQuickFeedbacksBadgeEntity {
    var image: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the unknown value in place for the next selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the JSON leaves its field null, and a repeated key keeps its final value.
    return EmployeeQuickFeedbacksBadgeEntity(
        image = image,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeeQuickFeedbacksBadgeEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
