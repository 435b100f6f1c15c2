/*
 * Converts EmployeePermissionEntity to and from a JSON object with two required boolean keys, view
 * and view_info_card, and one boolean adapter serves both. fromJson matches each key by its
 * position in options and collects a message for every key that is null or absent. It then throws
 * one JsonDataException that lists all of them. toJson writes both keys in a fixed order and
 * rejects a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

class EmployeePermissionEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeePermissionEntity>() {
  /**
   * selectName returns an index into this list, so this order must match the when branches in
   * fromJson: view is 0 and view_info_card is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("view", "view_info_card")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "view")

  override fun toString(): String = "GeneratedJsonAdapter(EmployeePermissionEntity)"

  override fun fromJson(reader: JsonReader): EmployeePermissionEntity {
    var view: Boolean? = null
    var view_info_card: Boolean? = null

    reader.beginObject()
    var missingProperty: Set<String> = emptySet()
    // The _set flags record that a null was already reported, so the absence check after endObject
    // adds no second message for the same key.
    var view_set = false
    var view_info_card_set = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val view_value = booleanAdapter.fromJson(reader)
          if (view_value == null) {
            missingProperty = BuilderUtils.unexpectedNull("view", "view", reader, missingProperty)
            view_set = true
          } else {
            view = view_value
          }
        }
        1 -> {
          val view_info_card_value = booleanAdapter.fromJson(reader)
          if (view_info_card_value == null) {
            missingProperty = BuilderUtils.unexpectedNull("view_info_card", "view_info_card",
                reader, missingProperty)
            view_info_card_set = true
          } else {
            view_info_card = view_info_card_value
          }
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its value null and its flag false; for example, an object
    // holding only view gets one missing-property message, for view_info_card.
    if (!view_set && view == null) {
      missingProperty = BuilderUtils.missingProperty("view", "view", reader, missingProperty)
    }
    if (!view_info_card_set && view_info_card == null) {
      missingProperty = BuilderUtils.missingProperty("view_info_card", "view_info_card", reader,
          missingProperty)
    }
    return if (missingProperty.size == 0) {
      EmployeePermissionEntity(
        view = view!!,
        view_info_card = view_info_card!!
      )
    } else {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
  }

  override fun toJson(writer: JsonWriter, value: EmployeePermissionEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("view")
    booleanAdapter.toJson(writer, value.view)
    writer.name("view_info_card")
    booleanAdapter.toJson(writer, value.view_info_card)
    writer.endObject()
  }
}
