/*
 * Parses and writes an ExpenseCustomFieldAddEntity as a JSON object with four required keys
 * (label, key, type, required) and three optional, nullable ones (options, value, description).
 * fromJson reads the keys in any order into locals, flags required keys that held explicit nulls,
 * and marks optional keys seen in a bitmask. After the object closes, it adds missing-property
 * errors, throws once if any problem was found, and builds the entity. toJson writes all seven
 * names in the order of the options list.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class ExpenseCustomFieldAddEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseCustomFieldAddEntity>() {
  /**
   * Positions here are the branch numbers below, from 0 for "label" up to 6 for "description".
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("label", "key", "type", "required", "options", "value", "description")

  /**
   * One non-null string adapter serves label, key and type, so any of the three being null yields
   * a result of null and an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "required")

  /**
   * The element type is Any, so Moshi's default object handling fills the list: numbers come back
   * as Double, objects as maps, and nulls are kept.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "options")

  private val nullableFlexiValueAdapter: JsonAdapter<FlexiValue?> =
      moshi.adapter(FlexiValue::class.java, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun fromJson(reader: JsonReader): ExpenseCustomFieldAddEntity {
    var errors: Set<String> = emptySet()
    var label: String? = null
    var key: String? = null
    var type: String? = null
    var required: Boolean? = null
    var options: List<Any?>? = null
    var value: FlexiValue? = null
    var description: String? = null
    // These four flags let each required key produce exactly one error: unexpected null if it was
    // present as null, missing property if it never appeared.
    var labelWasNull = false
    var keyWasNull = false
    var typeWasNull = false
    var requiredWasNull = false
    // Starts with every bit set. Bits 4, 5 and 6 are cleared when options, value and description
    // are read, so reading all three gives 0xffffff8f.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The local variable options hides the field of the same name, so the field has to be
      // reached through this.
      when (reader.selectName(this.options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("label", "label", reader, errors)
            labelWasNull = true
          } else {
            label = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("key", "key", reader, errors)
            keyWasNull = true
          } else {
            key = result
          }
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("type", "type", reader, errors)
            typeWasNull = true
          } else {
            type = result
          }
        }
        3 -> {
          val result = booleanAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("required", "required", reader, errors)
            requiredWasNull = true
          } else {
            required = result
          }
        }
        4 -> {
          options = nullableListOfNullableEAdapter.fromJson(reader)
          // Clears bit 4 even when the JSON value is null, because presence, not content, is what
          // the mask tracks.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          value = nullableFlexiValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in the order label, key, type, required, which is also the order their messages
    // appear in the exception.
    if (!labelWasNull && label == null) {
      errors = BuilderUtils.missingProperty("label", "label", reader, errors)
    }
    if (!keyWasNull && key == null) {
      errors = BuilderUtils.missingProperty("key", "key", reader, errors)
    }
    if (!typeWasNull && type == null) {
      errors = BuilderUtils.missingProperty("type", "type", reader, errors)
    }
    if (!requiredWasNull && required == null) {
      errors = BuilderUtils.missingProperty("required", "required", reader, errors)
    }
    // All problems are collected first and reported together.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Example: {"label":"Cost centre","key":"cc","type":"text","required":true,"options":null}
    // clears only bit 4, giving 0xffffffef. That takes the second branch with value and
    // description left null.
    return if (mask0 == 0xffffff8f.toInt()) {
      ExpenseCustomFieldAddEntity(
          label = label as String,
          key = key as String,
          type = type as String,
          required = required as Boolean,
          options = options,
          value = value,
          description = description
      )
    } else {
      // Optional fields that were not read are still null, which matches their defaults.
      ExpenseCustomFieldAddEntity(
          label = label as String,
          key = key as String,
          type = type as String,
          required = required as Boolean,
          options = options,
          value = value,
          description = description
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ExpenseCustomFieldAddEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("required")
    // required is a non-null Boolean in the entity, so it is always written as true or false.
    booleanAdapter.toJson(writer, value.required)
    writer.name("options")
    nullableListOfNullableEAdapter.toJson(writer, value.options)
    writer.name("value")
    nullableFlexiValueAdapter.toJson(writer, value.value)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  /**
   * 52 is an initial capacity; the builder grows if the text is longer.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ExpenseCustomFieldAddEntity").append(')') }
}
