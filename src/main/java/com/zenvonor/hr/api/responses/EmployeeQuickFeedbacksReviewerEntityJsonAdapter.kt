/*
 * Reads and writes EmployeeQuickFeedbacksReviewerEntity as a JSON object with image, full_name and
 * id. One string adapter that allows null handles all three keys, both when reading and when
 * writing.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class EmployeeQuickFeedbacksReviewerEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeQuickFeedbacksReviewerEntity>() {
  /**
   * The position of each name is the index that the when statement below matches on. Unlisted
   * names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): EmployeeQuickFeedbacksReviewerEntity {
    var image: String? = null
    var full_name: String? = null
    var id: String? = null
    // Each key that is read clears one bit: 1 for image, 2 for full_name, 4 for id. Example:
    // full_name alone leaves -3, and reading all three leaves -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The name and then the value of an unrecognized key are both consumed, which keeps the
          // reader in step.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          full_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // Either branch produces the same entity from the collected values. Absent keys stay null.
    return if (mask0 == -8) {
      EmployeeQuickFeedbacksReviewerEntity(
          image = image,
          full_name = full_name,
          id = id
      )
    } else {
      @Suppress("DEPRECATION")
      EmployeeQuickFeedbacksReviewerEntity(
          image = image,
          full_name = full_name,
          id = id
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EmployeeQuickFeedbacksReviewerEntity?) {
    // Writing needs a non-null value. Otherwise the call throws instead of writing null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.full_name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmployeeQuickFeedbacksReviewerEntity)"
}
