/*
 * Reads and writes EmployeePersonalInformationChildrenItemEntity as a JSON object with one
 * optional key, fields. Its value is a list of EmployeePersonalInformationFieldsItemEntity,
 * decoded by an adapter that Moshi builds for that parameterized list type. Unknown keys are
 * skipped and no key is required, so an empty object yields an entity whose fields is null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types

class EmployeePersonalInformationChildrenItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeePersonalInformationChildrenItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fields")

  /**
   * Types.newParameterizedType keeps the element type, so each list item is read by the adapter
   * for EmployeePersonalInformationFieldsItemEntity.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<EmployeePersonalInformationFieldsItemEntity>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmployeePersonalInformationFieldsItemEntity::class.java),
      emptySet(), "fields")

  override fun toString(): String =
      "GeneratedJsonAdapter(EmployeePersonalInformationChildrenItemEntity)"

  override fun fromJson(reader: JsonReader): EmployeePersonalInformationChildrenItemEntity {
    var mask0 = -1
    var fields: List<EmployeePersonalInformationFieldsItemEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          fields = nullableListOfNullableEAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffe only when the fields key appeared and cleared bit 0; an object
    // without that key leaves mask0 at -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      EmployeePersonalInformationChildrenItemEntity(
          fields
      )
    } else {
      // An absent list keeps its null default.
      EmployeePersonalInformationChildrenItemEntity(
          fields
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value: EmployeePersonalInformationChildrenItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fields")
    nullableListOfNullableEAdapter.toJson(writer, value.fields)
    writer.endObject()
  }
}
