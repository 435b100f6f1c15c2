/*
 * Reads and writes DayPermissionsEntity as a JSON object with the single boolean key "edit".
 * fromJson records an error when edit is explicitly null or absent, throws after the object is
 * closed, and otherwise builds the entity. toJson always writes that one key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class DayPermissionsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DayPermissionsEntity>() {
  /**
   * Only index 0 is handled, so any other key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("edit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "edit")

  override fun toString(): String = "GeneratedJsonAdapter(DayPermissionsEntity)"

  override fun fromJson(reader: JsonReader): DayPermissionsEntity {
    var errors: Set<String> = emptySet()
    var edit1: Boolean? = null

    reader.beginObject()

    // Set when "edit" was present but explicitly null
    var edit_Null = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val _tmp = booleanAdapter.fromJson(reader)
            when(_tmp) {
                null -> {
                    errors = BuilderUtils.unexpectedNull("edit", "edit", reader, errors)
                    edit_Null = true
                }
                else -> edit1 = _tmp
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The flag stops an explicit null from also being reported as missing. {} reaches
    // missingProperty, while {"edit": null} gets only the null error.
    if (edit1 == null && !edit_Null) {
        errors = BuilderUtils.missingProperty("edit", "edit", reader, errors)
    }

    if (errors.size != 0) {
        throw JsonDataException(errors.joinToString("\n"))
    }

    return DayPermissionsEntity(
      edit = edit1  as Boolean
    )
  }

  override fun toJson(writer: JsonWriter, value: DayPermissionsEntity?) {
    // A null entity throws instead of being written as JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("edit")
    booleanAdapter.toJson(writer, value.edit)
    writer.endObject()
  }
}
