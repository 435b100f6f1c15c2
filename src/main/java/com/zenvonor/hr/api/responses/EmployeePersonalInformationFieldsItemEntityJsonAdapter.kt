/*
 * Converts EmployeePersonalInformationFieldsItemEntity to and from JSON with Moshi. Reading
 * matches each object name against a fixed option list, hands the value to a nullable adapter for
 * its type, and builds the entity from what it saw, so missing keys stay null. Writing emits all
 * five keys in a fixed order, nulls included.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/**
 * Moshi adapter for [EmployeePersonalInformationFieldsItemEntity].
 */
@Suppress(
  "unused", "UNCHECKED_CAST",
  "UNUSED_ANONYMOUS_PARAMETER",
  "REDUNDANT_ELSE_IN_WHEN",
  "UNUSED_VARIABLE",
  "DEPRECATION",
)
class EmployeePersonalInformationFieldsItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeePersonalInformationFieldsItemEntity>() {
  /**
   * The position of each name here is the index tested in the when branches of fromJson, so
   * reordering one means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value_key",
      "field", "edit", "type", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "value_key")

  /**
   * The boxed Boolean class is requested so that a JSON null decodes to null instead of being
   * rejected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "edit")

  private val nullableFlexiValueAdapter: JsonAdapter<FlexiValue?> =
      moshi.adapter(FlexiValue::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): EmployeePersonalInformationFieldsItemEntity {
    var valueKey: String? = null
    var field: String? = null
    var edit: Boolean? = null
    var type: String? = null
    var value: FlexiValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index for a known name and -1 for any other; a repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> valueKey = nullableStringAdapter.fromJson(reader)
        1 -> field = nullableStringAdapter.fromJson(reader)
        2 -> edit = nullableBooleanAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> value = nullableFlexiValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext call would see the
          // unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmployeePersonalInformationFieldsItemEntity(
        value_key = valueKey,
        field = field,
        edit = edit,
        type = type,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeePersonalInformationFieldsItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value_key")
    nullableStringAdapter.toJson(writer, value.value_key)
    writer.name("field")
    nullableStringAdapter.toJson(writer, value.field)
    writer.name("edit")
    nullableBooleanAdapter.toJson(writer, value.edit)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableFlexiValueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmployeePersonalInformationFieldsItemEntity)"
}
