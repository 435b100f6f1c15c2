/*
 * Converts the three-field out-of-office employee JSON object to and from EmployeeOooEntity. All
 * three fields are required strings decoded through one shared String adapter. fromJson accepts
 * keys in any order and skips unknown keys. It collects unexpected-null and missing-property
 * errors into one set and throws them as a single JsonDataException before the entity is built.
 * toJson writes image, full_name and id in that fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

class EmployeeOooEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeOooEntity>() {
  /**
   * Indexes 0 to 2 here are the branch numbers in fromJson's when, so a new key needs both an
   * entry in this list and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

  /**
   * Reused for full_name and id, since all three fields are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  public override fun fromJson(reader: JsonReader): EmployeeOooEntity {
    var image: String? = null
    var full_name: String? = null
    var id: String? = null
    var seenImage: Boolean = false
    var seenFullName: Boolean = false
    // Set only when a field arrived as explicit null, so the later missing-property check does not
    // add a second error for it.
    var seenId: Boolean = false
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = BuilderUtils.unexpectedNull("image", "image", reader, errors)
            seenImage = true
          } else {
            image = _value
          }
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = BuilderUtils.unexpectedNull("full_name", "full_name", reader,
                errors)
            seenFullName = true
          } else {
            full_name = _value
          }
        }
        2 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            seenId = true
          } else {
            id = _value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value of the unknown key, including any nested object or
          // array, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key counts as missing only if it was never seen, whether as a value or as an
    // explicit null.
    if (!seenImage && image == null) {
      errors = BuilderUtils.missingProperty("image", "image", reader, errors)
    }
    if (!seenFullName && full_name == null) {
      errors = BuilderUtils.missingProperty("full_name", "full_name", reader,
          errors)
    }
    if (!seenId && id == null) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    // Thrown only after endObject, so the reader has already consumed the whole object.
    if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
    // Reached only when no error was recorded, so each assertion here has a value read from the
    // input.
    return EmployeeOooEntity(
        image = image!!,
        full_name = full_name!!,
        id = id!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: EmployeeOooEntity?) {
    // A null value is refused rather than written; callers that need null output wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.full_name)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EmployeeOooEntity").append(')') }
}
