/*
 * Reads and writes CompanyGoalsDataEntity as a JSON object whose only known key is company_goals.
 * That key is decoded as a list of GoalsItemEntity through an adapter built for the parameterized
 * List type, and all other keys are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class CompanyGoalsDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanyGoalsDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("company_goals")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<GoalsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoalsItemEntity::class.java),
      emptySet(), "company_goals")

  override fun fromJson(reader: JsonReader): CompanyGoalsDataEntity {
    var company_goals: List<GoalsItemEntity>? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          company_goals = nullableListOfNullableEAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
      }
    }
    reader.endObject()
    // mask0 is -2 only when company_goals was read. Both branches build the same entity, so a
    // missing key leaves the list null, which map then treats as empty.
    return if (mask0 == -2) {
      CompanyGoalsDataEntity(company_goals)
    } else {
      // A missing field still holds its default value
      CompanyGoalsDataEntity(company_goals)
    }
  }

  override fun toJson(writer: JsonWriter, value: CompanyGoalsDataEntity?) {
    // Null values are rejected here, so wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company_goals")
    nullableListOfNullableEAdapter.toJson(writer, value.company_goals)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CompanyGoalsDataEntity)"
}
