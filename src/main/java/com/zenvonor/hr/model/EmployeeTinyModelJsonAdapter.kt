/*
 * Turns a JSON object into an EmployeeTinyModel and back for Moshi. fromJson matches keys against
 * a fixed options table and keeps the last non-null value for each key. It records null and
 * missing fields as messages and throws them together as one JsonDataException. toJson writes the
 * three fields in a fixed order under their JSON names.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmployeeTinyModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeTinyModel>() {
  /**
   * Index order here decides the when branches below: 0 is id, 1 is image and 2 is full_name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "full_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): EmployeeTinyModel {
    // Problems are collected and reported together once the object has been read
    var errors: Set<String> = emptySet()
    var id: String? = null
    var image: String? = null
    var fullName: String? = null
    // These flags mark a field that was present but null, so the missing-property check after the
    // loop does not add a second message for it.
    var idSet = false
    var imageSet = false
    var fullNameSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message.orEmpty()
            idSet = true
          } else {
            id = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("image", "image", reader).message.orEmpty()
            imageSet = true
          } else {
            image = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("fullName", "full_name", reader).message.orEmpty()
            fullNameSet = true
          } else {
            fullName = value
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
    // For {"id": null, "image": "a"}, id already has an unexpected-null message, so only full_name
    // is reported missing here and the exception carries two lines.
    if (!idSet && id == null) {
      errors = errors + Util.missingProperty("id", "id", reader).message.orEmpty()
    }
    if (!imageSet && image == null) {
      errors = errors + Util.missingProperty("image", "image", reader).message.orEmpty()
    }
    if (!fullNameSet && fullName == null) {
      errors = errors + Util.missingProperty("fullName", "full_name", reader).message.orEmpty()
    }
    // Because errors is a Set, identical messages, such as those from a key repeated with null,
    // appear only once.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return EmployeeTinyModel(
      id = id!!,
      image = image!!,
      fullName = fullName!!
    )
  }



  override fun toJson(writer: JsonWriter, value: EmployeeTinyModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written under their JSON names, so full_name and not fullName, which keeps the
    // output readable by fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("image")
    stringAdapter.toJson(writer, value.image)

    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmployeeTinyModel)"
}
