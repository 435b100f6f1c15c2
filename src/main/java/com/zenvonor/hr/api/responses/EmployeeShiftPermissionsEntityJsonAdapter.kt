/*
 * Reads and writes EmployeeShiftPermissionsEntity as a JSON object, using one shared nullable
 * Boolean adapter for both keys. fromJson matches each name against options, stores the value in a
 * local and skips unknown keys. toJson writes both keys in a fixed order and writes explicit nulls
 * for unset flags.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EmployeeShiftPermissionsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmployeeShiftPermissionsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("view", "view_info_card")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "view")

  public override fun fromJson(reader: JsonReader): EmployeeShiftPermissionsEntity {
    var `view`: Boolean? = null
    var view_info_card: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options: 0 for view, 1 for view_info_card, and -1
      // for any other key.
      when (reader.selectName(options)) {
        0 -> {
          // view
          `view` = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // view_info_card
          view_info_card = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, are consumed
          // so the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key and an explicit JSON null both leave a field null, so the two cases cannot be
    // told apart after parsing.
    return EmployeeShiftPermissionsEntity(
      `view` = `view`,
      view_info_card = view_info_card
    )
  }

  public override fun toJson(writer: JsonWriter, value: EmployeeShiftPermissionsEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("view")
    nullableBooleanAdapter.toJson(writer, value.`view`)
    writer.name("view_info_card")
    nullableBooleanAdapter.toJson(writer, value.view_info_card)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("EmployeeShiftPermissionsEntity").append(')')
    }
}
