/*
 * Reads and writes EmployeeMiviTorRequestsDataEntity as a JSON object with one known key,
 * "quick_feedbacks", holding a list of MiviTorRequestsItemEntity. fromJson scans the object's
 * keys, hands the list to a Moshi list adapter built once in the constructor, and records whether
 * the key appeared at all. That record decides which constructor is called. toJson rejects a null
 * entity and always writes the single key, even when the list is null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types

@Suppress("unused")
class EmployeeMiviTorRequestsDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeeMiviTorRequestsDataEntity>() {
  /**
   * selectName returns a position in this list, so "quick_feedbacks" is case 0 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quick_feedbacks")

  /**
   * The list type is built as a parameterized type because a plain Class cannot carry the element
   * type.
   */
  private val nullableListOfNullableEAdapter:
      JsonAdapter<List<MiviTorRequestsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      MiviTorRequestsItemEntity::class.java), emptySet(), "quick_feedbacks")

  override fun toString(): String = "GeneratedJsonAdapter(EmployeeMiviTorRequestsDataEntity)"

  override fun fromJson(reader: JsonReader): EmployeeMiviTorRequestsDataEntity {
    reader.beginObject()
    var quick_feedbacks: List<MiviTorRequestsItemEntity>? = null
    var quick_feedbacksSet = false
    while (reader.hasNext()) {
      // Keys other than the one listed land in -1, so extra server fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          quick_feedbacks = nullableListOfNullableEAdapter.fromJson(reader)
          // The flag is set even when the value read is null, so an explicit JSON null passes null
          // to the constructor instead of its default.
          quick_feedbacksSet = true
        }
      }
    }
    reader.endObject()
    // An absent field falls back to the constructor's default value.
    if (!quick_feedbacksSet) {
      // Example: "{}" reaches this line, while "{"quick_feedbacks": null}" goes to the call below
      // with null.
      return EmployeeMiviTorRequestsDataEntity()
    }
    return EmployeeMiviTorRequestsDataEntity(
        quick_feedbacks = quick_feedbacks
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmployeeMiviTorRequestsDataEntity?) {
    if (value_ == null) {
      // The check comes before beginObject, so a null value leaves the writer untouched.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written unconditionally, and whether a null list appears in the output is left to
    // the writer.
    writer.name("quick_feedbacks")
    nullableListOfNullableEAdapter.toJson(writer, value_.quick_feedbacks)
    writer.endObject()
  }
}
