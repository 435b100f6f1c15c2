/*
 * Reads and writes Policy JSON with Moshi, where both id and name are required non-null strings.
 * fromJson reads the whole object before judging it. It gathers each problem into missingProperty,
 * whether a key was given as null or was never seen. It then throws one JsonDataException listing
 * them line by line. toJson writes id and then name, with no other keys.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class PolicyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Policy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * This one non-null string adapter serves both id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): Policy {
      var id: String? = null
      var name: String? = null
      var missingProperty: Set<String> = emptySet()
      var idSet: Boolean = false
      var nameSet: Boolean = false
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // On a null, the run block records the error and keeps id's earlier value. It
                  // also raises idSet, so the absence check below skips this key.
                  id = stringAdapter.fromJson(reader) ?: run {
                      missingProperty = BuilderUtils.unexpectedNull("id", "id", reader, missingProperty)
                      idSet = true
                      id
                  }
              }

              1 -> {
                  name = stringAdapter.fromJson(reader) ?: run {
                      missingProperty = BuilderUtils.unexpectedNull("name", "name", reader, missingProperty)
                      nameSet = true
                      name
                  }
              }

              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: {"id":"7"} passes this check but fails the next one, so only one entry, for name,
      // is collected.
      if (!idSet && id == null) {
          missingProperty = BuilderUtils.missingProperty("id", "id", reader, missingProperty)
      }
      if (name == null && !nameSet) {
          missingProperty = BuilderUtils.missingProperty("name", "name", reader, missingProperty)
      }
      if (missingProperty.size != 0) {
          throw JsonDataException(missingProperty.joinToString("\n"))
      }
      // This point is reached only when no problem was collected, so both values are non-null
      // here.
      return Policy(
          id = id!!,
          name = name!!
          )
  }

  public override fun toJson(writer: JsonWriter, value_: Policy?) {
      if (value_ == null) {
          throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Policy").append(')')
  }
}
