package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import xr.y_2

/**
 * Reads and writes PersonalGoalsDataEntity, whose only listed field is goals.
 */
public class PersonalGoalsDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalGoalsDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.a("goals")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<GoalsItemEntity>?> =
      moshi.b(y_2.f(List::class.java, GoalsItemEntity::class.java), emptySet(), "goals")

  public override fun fromJson(reader: JsonReader): PersonalGoalsDataEntity {
      reader.f()

      var goals: List<GoalsItemEntity>? = null
      // Stays -1 while "goals" is absent, so the constructor default is used
      var mask0: Int = -1

      while (reader.t()) {
          when (reader.V(options)) {
              0 -> {
                  goals = nullableListOfNullableEAdapter.fromJson(reader)
                  // Set even when goals is JSON null, so an explicit null reaches the constructor
                  // instead of its default.
                  mask0 = -2
              }

              -1 -> {
                  // Nothing read here is stored, so toJson writes back only goals.
                  reader.X()
                  reader.Y()
              }
          }
      }
      reader.h()
      if (mask0 == -2) {
          return PersonalGoalsDataEntity(
              goals = goals
              )
      }
      return PersonalGoalsDataEntity()
  }

  public override fun toJson(writer: JsonWriter, value_: PersonalGoalsDataEntity?) {
      if (value_ == null) {
          // Null input is rejected rather than written, as the message says.
          throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.f()
      writer.v("goals")
      nullableListOfNullableEAdapter.toJson(writer, value_.goals)
      writer.p()
  }

  /**
   * 45 is exactly the length of the resulting text: 21 + 23 + 1.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PersonalGoalsDataEntity").append(')')
  }
}
