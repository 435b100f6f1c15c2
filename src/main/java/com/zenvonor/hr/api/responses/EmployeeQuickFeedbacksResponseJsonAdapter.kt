/*
 * Reads and writes EmployeeQuickFeedbacksResponse as a JSON object with the keys data and success,
 * passing each value to an adapter fetched from the Moshi instance once at construction. Reading
 * walks the object a single time, builds a bit mask of which keys appeared and then creates the
 * response. Writing emits both keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class EmployeeQuickFeedbacksResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeQuickFeedbacksResponse>() {
  /**
   * The order of names here sets the indexes that selectName returns: 0 for data and 1 for
   * success. Any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val nullableEmployeeQuickFeedbacksDataEntityAdapter:
      JsonAdapter<EmployeeQuickFeedbacksDataEntity?> = moshi.adapter(EmployeeQuickFeedbacksDataEntity::class.java,
      emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): EmployeeQuickFeedbacksResponse {
    var data: EmployeeQuickFeedbacksDataEntity? = null
    var success: Boolean? = null
    // Every bit starts set, and each key that is read clears its own bit: bit 0 for data, bit 1
    // for success. Example: with both keys, -1 becomes -2 and then -4. With only success, it
    // becomes -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped along with its value, so extra fields in the payload do not
          // make the read fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, the later value overwrites the earlier one. A JSON null is stored as
          // null.
          data = nullableEmployeeQuickFeedbacksDataEntityAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both branches build the response from the values that were read. A key that never appeared
    // leaves its field null, which is the same as the constructor default.
    return if (mask0 == -4) {
      EmployeeQuickFeedbacksResponse(
          data = data,
          success = success
      )
    } else {
      @Suppress("DEPRECATION")
      EmployeeQuickFeedbacksResponse(
          data = data,
          success = success
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: EmployeeQuickFeedbacksResponse?) {
    // Only a non-null response can be written. A null value throws rather than writing a JSON
    // null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableEmployeeQuickFeedbacksDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmployeeQuickFeedbacksResponse)"
}
