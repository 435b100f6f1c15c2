/*
 * Reads and writes FeedbackTypesDataEntity as a JSON object with the keys badges and employees,
 * handing each list to a Moshi list adapter built once in the constructor. Reading accepts the
 * keys in any order and skips unknown ones. Any missing key is left null, so no field is ever
 * reported as missing.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

class FeedbackTypesDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedbackTypesDataEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("badges", "employees")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<FeedbackTypesBadgesItemEntity>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      FeedbackTypesBadgesItemEntity::class.java), emptySet(), "badges")

  private val nullableListOfNullableEmployeesAdapter:
      JsonAdapter<List<FeedbackTypesEmployeesItemEntity>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
        FeedbackTypesEmployeesItemEntity::class.java), emptySet(), "employees")

  override fun fromJson(reader: JsonReader): FeedbackTypesDataEntity {
    reader.beginObject()
    var badges: List<FeedbackTypesBadgesItemEntity>? = null
    var employees: List<FeedbackTypesEmployeesItemEntity>? = null
    while (reader.hasNext()) {
      // selectName returns the index of the key in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unknown name and its whole value must be consumed so that the reader is
          // positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A later duplicate key overwrites the earlier value, and an explicit JSON null stores
        // null.
        0 -> badges = nullableListOfNullableEAdapter.fromJson(reader)
        1 -> employees = nullableListOfNullableEmployeesAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FeedbackTypesDataEntity(
        badges = badges,
        employees = employees
    )
  }

  override fun toJson(writer: JsonWriter, value: FeedbackTypesDataEntity?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written even when a list is null.
    writer.name("badges")
    nullableListOfNullableEAdapter.toJson(writer, value.badges)
    writer.name("employees")
    nullableListOfNullableEmployeesAdapter.toJson(writer, value.employees)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FeedbackTypesDataEntity)"
}
