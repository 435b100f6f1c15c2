/*
 * Converts JSON objects to and from PersonalGoalsDataEntity with Moshi, reading only the "goals"
 * key and skipping every other key. fromJson walks the object once and hands the goals value to a
 * list adapter built from the injected Moshi. It uses mask0 to track whether the key was seen,
 * which decides between passing the parsed value and relying on the constructor default. toJson
 * writes the goals key through the same list adapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PersonalGoalsDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalGoalsDataEntity>() {
  /**
   * selectName maps "goals" to 0 and any other name to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goals")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<GoalsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoalsItemEntity::class.java), emptySet(), "goals")

  public override fun fromJson(reader: JsonReader): PersonalGoalsDataEntity {
      reader.beginObject()

      var goals: List<GoalsItemEntity>? = null
      // Stays -1 while "goals" is absent, so the constructor default is used
      var mask0: Int = -1

      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  goals = nullableListOfNullableEAdapter.fromJson(reader)
                  mask0 = -2
              }

              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // If "goals" was present, even as JSON null, the parsed value goes to the constructor.
      // Otherwise the no-argument constructor supplies its own default.
      if (mask0 == -2) {
          return PersonalGoalsDataEntity(
              goals = goals
              )
      }
      return PersonalGoalsDataEntity()
  }

  public override fun toJson(writer: JsonWriter, value_: PersonalGoalsDataEntity?) {
      if (value_ == null) {
          throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("goals")
      nullableListOfNullableEAdapter.toJson(writer, value_.goals)
      writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PersonalGoalsDataEntity").append(')')
  }
}
