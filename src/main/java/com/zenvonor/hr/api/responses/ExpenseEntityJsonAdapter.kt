/*
 * Moshi adapter for ExpenseEntity, whose only property is the required boolean vat_enabled.
 * fromJson skips unknown keys and records an error if vat_enabled is null or missing. It throws
 * JsonDataException before constructing the entity whenever any error was recorded. toJson writes
 * the flag back under the same key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class ExpenseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vat_enabled")

  /**
   * Declared with the primitive Boolean class, but fromJson can still yield null for a JSON null,
   * which the branch below checks.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "vat_enabled")

  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("ExpenseEntity").append(')') }

  override fun fromJson(reader: JsonReader): ExpenseEntity {
    // Problems with required properties are collected and reported together.
    var errors: Set<String> = emptySet()
    var vat_enabled: Boolean? = null
    reader.beginObject()
    // Marks an explicit JSON null, so that the missing-property check below does not add a second
    // error for the same key.
    var vat_enabledNull = false

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val vatEnabledValue = booleanAdapter.fromJson(reader)
          if (vatEnabledValue == null) {
            errors = BuilderUtils.unexpectedNull("vat_enabled", "vat_enabled", reader, errors)
            vat_enabledNull = true
          } else {
            vat_enabled = vatEnabledValue
          }
        }

      }
    }
    reader.endObject()
    // For {} the value is null and the flag is false, so missingProperty is recorded. For
    // {"vat_enabled":null} only the earlier unexpectedNull error stands.
    if (vat_enabled == null && !vat_enabledNull) {
      errors = BuilderUtils.missingProperty("vat_enabled", "vat_enabled", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! cannot fail here, because a null vat_enabled always leaves an error and leads to the
    // throw above.
    return ExpenseEntity(
        vat_enabled = vat_enabled!!)
  }

  override fun toJson(writer: JsonWriter, value: ExpenseEntity?) {
    if (value == null) {
      // Non-null input is required; wrap the adapter with nullSafe() to write null.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vat_enabled")
    booleanAdapter.toJson(writer, value.vat_enabled)
    writer.endObject()
  }
}
