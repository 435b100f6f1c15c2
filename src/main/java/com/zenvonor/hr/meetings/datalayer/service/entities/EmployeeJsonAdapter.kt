/*
 * Converts Employee to and from a JSON object with keys id, full_name and image. fromJson requires
 * non-null id and full_name, accepts a missing or null image, skips unknown keys, and throws one
 * JsonDataException listing every problem after the whole object has been consumed. toJson always
 * writes the three keys in that order and rejects a null Employee.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class EmployeeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Employee>() {
  public override fun toString(): String = "GeneratedJsonAdapter(Employee)"

  private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "image")

  private val stringAdapter: JsonAdapter<String>

  /**
   * Separate from stringAdapter because image may be null; both are built for String, so they
   * differ only in the nullability their callers accept.
   */
  private val imageAdapter: JsonAdapter<String?>

  init {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
    imageAdapter = moshi.adapter(String::class.java, emptySet(), "image")
  }

  override fun fromJson(reader: JsonReader): Employee {
    // Problems are collected while reading and reported together at the end.
    var errors = emptySet<String>()

    var id: String? = null
    var idSet = false

    var fullName: String? = null
    var fullNameSet = false

    // Keeps its last read value, which may be null; an absent image key leaves it null without any
    // error.
    var image: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result != null) {
            id = result
          }
          else {
            errors = unexpectedNull("id", "id", reader, errors)
            idSet = true
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result != null) {
            fullName = result
          }
          else {
            errors = unexpectedNull("fullName", "full_name", reader, errors)
            fullNameSet = true
          }
        }
        2 -> image = imageAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Both checks run before throwing, so a payload missing id and full_name reports both names in
    // one exception message joined by a newline.
    if (id == null && !idSet) {
      errors = missingProperty("id", "id", reader, errors)
    }

    if (fullName == null && !fullNameSet) {
      errors = missingProperty("fullName", "full_name", reader, errors)
    }

    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // The assertions hold as long as each helper call above has left errors non-empty.
    return Employee(
      id = id!!,
      fullName = fullName!!,
      image = image
    )
  }

  /**
   * A null Employee throws instead of writing JSON null, and the message says nullSafe() must wrap
   * the adapter for that.
   */
  override fun toJson(writer: JsonWriter, value: Employee?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
