package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.h2_2

public class PersonalGoalsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalGoalsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.a("data", "success")

  private val personalGoalsDataEntityAdapter: JsonAdapter<PersonalGoalsDataEntity> =
      moshi.b(PersonalGoalsDataEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "success")

  /**
   * Both data and success are required; every problem found is gathered and thrown together in one
   * JsonDataException.
   */
  public override fun fromJson(reader: JsonReader): PersonalGoalsResponse {
      var data_: PersonalGoalsDataEntity? = null
      var success: Boolean? = null
      var missingProperty: Set<String> = emptySet()
      var data_Set: Boolean = false
      var successSet: Boolean = false
      reader.f()
      while (reader.t()) {
          when (reader.V(options)) {
              0 -> {
                  // A JSON null is recorded as an error; the Set flag keeps the absence check
                  // below from adding a second entry, and continue skips the assignment.
                  data_ = personalGoalsDataEntityAdapter.fromJson(reader) ?: run {
                      missingProperty = h2_2.D("data_", "data", reader,
                          missingProperty)
                      data_Set = true
                      continue
                  }
              }

              1 -> {
                  success = booleanAdapter.fromJson(reader) ?: run {
                      missingProperty = h2_2.D("success", "success", reader,
                          missingProperty)
                      successSet = true
                      continue
                  }
              }

              -1 -> {
                  reader.X()
                  reader.Y()
              }
          }
      }
      reader.h()
      // Adds an entry only when the key never appeared at all.
      if (!data_Set && data_ == null) {
          missingProperty = h2_2.n("data_", "data", reader, missingProperty)
      }
      if (success == null && !successSet) {
          missingProperty = h2_2.n("success", "success", reader, missingProperty)
      }
      if (missingProperty.size != 0) {
          // One line per problem, so a body lacking both fields gives two lines.
          throw JsonDataException(missingProperty.joinToString("\n"))
      }
      // The !! cannot fail here: an empty missingProperty means both values were read.
      return PersonalGoalsResponse(
          data = data_!!,
          success = success!!
          )
  }

  public override fun toJson(writer: JsonWriter, value_: PersonalGoalsResponse?) {
      if (value_ == null) {
          throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.f()
      writer.v("data")
      personalGoalsDataEntityAdapter.toJson(writer, value_.data)
      writer.v("success")
      booleanAdapter.toJson(writer, value_.success)
      writer.p()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PersonalGoalsResponse").append(')')
  }
}
