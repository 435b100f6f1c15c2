/*
 * Parses and writes ClockedTimeEntity, where id is required and both date strings are optional.
 * fromJson collects id problems while reading and throws a single JsonDataException only after
 * endObject, once the whole object has been consumed.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ClockedTimeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClockedTimeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date_in", "date_out")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date_in")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ClockedTimeEntity").append(')') }

  public override fun fromJson(reader: JsonReader): ClockedTimeEntity {
    // Problems are collected while reading and reported together at the end.
    var errors: Set<String> = emptySet()
    var id: Int? = null
    // idWasNull separates an explicit JSON null id from an absent one, so each case adds exactly
    // one message.
    var idWasNull = false
    var dateIn: String? = null
    var dateOut: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            // A null id is recorded rather than thrown at once, so the loop can finish reading the
            // object.
            errors = errors + Util.unexpectedNull("id", "id", reader).message.orEmpty()
            idWasNull = true
          } else {
            id = value
          }
        }
        1 -> dateIn = stringAdapter.fromJson(reader)
        2 -> dateOut = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"date_in": "x"} adds a missing-property error here, while {"id": null} already
    // has an unexpected-null error and skips this check.
    if (id == null && !idWasNull) {
      errors = errors + Util.missingProperty("id", "id", reader).message.orEmpty()
    }
    if (errors.size != 0) {
      // The messages are joined with newlines into one exception, and the set drops identical
      // messages.
      throw JsonDataException(errors.joinToString("\n"))
    }
    return ClockedTimeEntity(
        id = id!!,
        date_in = dateIn,
        date_out = dateOut
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClockedTimeEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("date_in")
    stringAdapter.toJson(writer, value_.date_in)
    writer.name("date_out")
    stringAdapter.toJson(writer, value_.date_out)
    writer.endObject()
  }
}
