/*
 * Moshi adapter that turns a JSON object into ExpenseCustomFieldEntity and back. fromJson matches
 * each key by its index in the options table and hands the value to a type-specific delegate
 * adapter. It keeps the values in local variables and builds the entity only after the whole
 * object is read. label is the only required property: if it is absent or null, an error is
 * collected and a JsonDataException is thrown. Every other property simply stays null when
 * missing.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class ExpenseCustomFieldEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseCustomFieldEntity>() {
  /**
   * The index of each name here is the branch number in fromJson's when. Reordering this list
   * without changing the branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valueKey", "field",
      "edit", "options", "label", "type", "value", "description")

  /**
   * Shared by valueKey, field, type and description. The last argument is only a property name
   * given to Moshi.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "valueKey")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "edit")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType),
      emptySet(), "options")

  /**
   * The declared type is non-null, but fromJson can still return null for a JSON null, which is
   * why the label branch checks for it.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val nullableFlexiValueAdapter: JsonAdapter<FlexiValue?> =
      moshi.adapter(FlexiValue::class.java, emptySet(), "value")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ExpenseCustomFieldEntity").append(')') }

  override fun fromJson(reader: JsonReader): ExpenseCustomFieldEntity {
    // Problems with required properties are collected and reported together.
    var errors: Set<String> = emptySet()
    var valueKey: String? = null
    var field: String? = null
    var edit: Boolean? = null
    var options: List<String>? = null
    var label: String? = null
    var type: String? = null
    var value: FlexiValue? = null
    var description: String? = null
    reader.beginObject()
    // Separates "label present but null" from "label absent", so that exactly one error is
    // recorded for label.
    var labelNull = false

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> valueKey = nullableStringAdapter.fromJson(reader)
        1 -> field = nullableStringAdapter.fromJson(reader)
        2 -> edit = nullableBooleanAdapter.fromJson(reader)
        3 -> options = nullableListOfNullableEAdapter.fromJson(reader)
        4 -> {
          val labelValue = stringAdapter.fromJson(reader)
          if (labelValue == null) {
            errors = BuilderUtils.unexpectedNull("label", "label", reader, errors)
            labelNull = true
          } else {
            label = labelValue
          }
        }
        5 -> type = nullableStringAdapter.fromJson(reader)
        6 -> value = nullableFlexiValueAdapter.fromJson(reader)
        7 -> description = nullableStringAdapter.fromJson(reader)

      }
    }
    reader.endObject()
    // For {"label":null}, unexpectedNull has already been recorded and labelNull is true, so
    // nothing is added here. For {}, label is still null and labelNull is false, so
    // missingProperty is recorded.
    if (!labelNull && label == null) {
      errors = BuilderUtils.missingProperty("label", "label", reader, errors)
    }
    if (errors.isNotEmpty()) {
      // All collected messages are joined by newlines into a single exception.
      throw JsonDataException(errors.joinToString("\n"))
    }
    return ExpenseCustomFieldEntity(
        valueKey = valueKey,
        field = field,
        edit = edit,
        options = options,
        label = label!!, 
        type = type,
        value = value,
        description = description)
  }

  override fun toJson(writer: JsonWriter, value: ExpenseCustomFieldEntity?) {
    if (value == null) {
      // Only non-null values are written; callers that need to write null must wrap this adapter
      // with nullSafe().
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes each property under the same key that fromJson accepts, so output from this method
    // can be read back by it.
    writer.beginObject()
    writer.name("valueKey")
    nullableStringAdapter.toJson(writer, value.valueKey)
    writer.name("field")
    nullableStringAdapter.toJson(writer, value.field)
    writer.name("edit")
    nullableBooleanAdapter.toJson(writer, value.edit)
    writer.name("options")
    nullableListOfNullableEAdapter.toJson(writer, value.options)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("value")
    nullableFlexiValueAdapter.toJson(writer, value.value)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
