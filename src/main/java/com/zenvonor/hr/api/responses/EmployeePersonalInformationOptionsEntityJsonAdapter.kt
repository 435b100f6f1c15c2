/*
 * Converts EmployeePersonalInformationOptionsEntity to and from a JSON object of five option
 * lists: country, marital_status, nationality, gender and date_of_birth_format. A single list
 * adapter, built once from moshi, parses and writes every one of them. Each list element is
 * handled by whatever adapter moshi supplies for EmployeePersonalInformationItemEntity. fromJson
 * has no required fields, so it never throws for a missing or null list, which simply stays null.
 * toJson writes all five names in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EmployeePersonalInformationOptionsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeePersonalInformationOptionsEntity>() {
  /**
   * selectName returns the position of a name in this list, so indexes 0 to 4 must stay aligned
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "marital_status",
      "nationality", "gender", "date_of_birth_format")

  /**
   * All five fields share the same element type, so one parameterized List adapter serves them
   * all.
   */
  private val nullableListOfNullableEAdapter:
      JsonAdapter<List<EmployeePersonalInformationItemEntity>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          EmployeePersonalInformationItemEntity::class.java), emptySet(), "country")

  override fun fromJson(reader: JsonReader): EmployeePersonalInformationOptionsEntity {
    reader.beginObject()
    var country: List<EmployeePersonalInformationItemEntity>? = null
    var marital_status: List<EmployeePersonalInformationItemEntity>? = null
    var nationality: List<EmployeePersonalInformationItemEntity>? = null
    var gender: List<EmployeePersonalInformationItemEntity>? = null
    var date_of_birth_format: List<EmployeePersonalInformationItemEntity>? = null
    // For example, {"gender":[...],"extra":1} sets gender, skips extra and leaves the other four
    // lists null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> country = nullableListOfNullableEAdapter.fromJson(reader)
        1 -> marital_status = nullableListOfNullableEAdapter.fromJson(reader)
        2 -> nationality = nullableListOfNullableEAdapter.fromJson(reader)
        3 -> gender = nullableListOfNullableEAdapter.fromJson(reader)
        4 -> date_of_birth_format = nullableListOfNullableEAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmployeePersonalInformationOptionsEntity(
        country = country,
        marital_status = marital_status,
        nationality = nationality,
        gender = gender,
        date_of_birth_format = date_of_birth_format
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeePersonalInformationOptionsEntity?) {
    // A null entity is rejected instead of being written as JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    nullableListOfNullableEAdapter.toJson(writer, value.country)
    writer.name("marital_status")
    nullableListOfNullableEAdapter.toJson(writer, value.marital_status)
    writer.name("nationality")
    nullableListOfNullableEAdapter.toJson(writer, value.nationality)
    writer.name("gender")
    nullableListOfNullableEAdapter.toJson(writer, value.gender)
    writer.name("date_of_birth_format")
    nullableListOfNullableEAdapter.toJson(writer, value.date_of_birth_format)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("EmployeePersonalInformationOptionsEntity").append(')')
  }
}
