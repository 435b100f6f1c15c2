package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.h2_2

public class PolicyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Policy>() {
  private val options: JsonReader.Options = JsonReader.Options.a("id", "name")

  /**
   * One adapter serves both id and name, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.b(String::class.java, emptySet(), "id")

  /**
   * Both id and name are required; a null value and a missing key each add an entry to
   * missingProperty.
   */
  public override fun fromJson(reader: JsonReader): Policy {
      var id: String? = null
      var name: String? = null
      var missingProperty: Set<String> = emptySet()
      var idSet: Boolean = false
      var nameSet: Boolean = false
      reader.f()
      while (reader.t()) {
          when (reader.V(options)) {
              0 -> {
                  // The Set flag keeps the later absence check from adding the same name again.
                  id = stringAdapter.fromJson(reader) ?: run {
                      missingProperty = h2_2.D("id", "id", reader, missingProperty)
                      idSet = true
                      continue
                  }
              }

              1 -> {
                  name = stringAdapter.fromJson(reader) ?: run {
                      missingProperty = h2_2.D("name", "name", reader, missingProperty)
                      nameSet = true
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
      if (!idSet && id == null) {
          missingProperty = h2_2.n("id", "id", reader, missingProperty)
      }
      if (name == null && !nameSet) {
          missingProperty = h2_2.n("name", "name", reader, missingProperty)
      }
      // Thrown after the whole object is read, so every missing field is listed at once.
      if (missingProperty.size != 0) {
          throw JsonDataException(missingProperty.joinToString("\n"))
      }
      // Both !! hold once missingProperty is empty.
      return Policy(
          id = id!!,
          name = name!!
          )
  }

  public override fun toJson(writer: JsonWriter, value_: Policy?) {
      if (value_ == null) {
          throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.f()
      writer.v("id")
      stringAdapter.toJson(writer, value_.id)
      writer.v("name")
      stringAdapter.toJson(writer, value_.name)
      writer.p()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Policy").append(')')
  }
}
