/*
 * Maps a JSON object with the required keys id, full_name, position and image to a
 * SharedWithEmployee and back. The options table links each JSON name to a branch by index, so
 * full_name lands in the Kotlin field fullName, and unknown keys are skipped. All errors from one
 * object are gathered in a set and thrown together as one JsonDataException. toJson writes the
 * four keys in a fixed order, using the JSON names.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SharedWithEmployeeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedWithEmployee>() {
  /**
   * This order fixes what selectName returns: 0 for id, 1 for full_name, 2 for position and 3 for
   * image.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "position",
      "image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "id")

  /**
   * The field name passed here is fullName, yet this one adapter is shared by all three string
   * fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fullName")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): SharedWithEmployee {
    var localResult = emptySet<String>()
    var id: Int? = null
    var fullName: String? = null
    var position: String? = null
    var image: String? = null
    var idSet = false
    var fullNameSet = false
    var positionSet = false
    var imageSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val prop = intAdapter.fromJson(reader)
          if (prop == null) {
            localResult = BuilderUtils.addUnexpectedNull("id", "id", reader, localResult)
            idSet = true
          } else {
            id = prop
          }
        }
        1 -> {
          val prop = stringAdapter.fromJson(reader)
          if (prop == null) {
            // Error entries give the Kotlin name first and the JSON name second, so full_name
            // appears alongside fullName.
            localResult = BuilderUtils.addUnexpectedNull("fullName", "full_name", reader,
                localResult)
            fullNameSet = true
          } else {
            fullName = prop
          }
        }
        2 -> {
          val prop = stringAdapter.fromJson(reader)
          if (prop == null) {
            localResult = BuilderUtils.addUnexpectedNull("position", "position", reader,
                localResult)
            positionSet = true
          } else {
            position = prop
          }
        }
        3 -> {
          val prop = stringAdapter.fromJson(reader)
          if (prop == null) {
            localResult = BuilderUtils.addUnexpectedNull("image", "image", reader, localResult)
            imageSet = true
          } else {
            image = prop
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
    // Each missing check runs only if the key never appeared; a key sent as null has already set
    // its flag. Example: {"id":1,"full_name":null} adds one null entry for fullName and missing
    // entries for position and image, which gives a three-line message.
    if (!idSet && id == null) {
      localResult = BuilderUtils.addMissingProperty("id", "id", reader, localResult)
    }
    if (!fullNameSet && fullName == null) {
      localResult = BuilderUtils.addMissingProperty("fullName", "full_name", reader, localResult)
    }
    if (!positionSet && position == null) {
      localResult = BuilderUtils.addMissingProperty("position", "position", reader, localResult)
    }
    if (!imageSet && image == null) {
      localResult = BuilderUtils.addMissingProperty("image", "image", reader, localResult)
    }
    // The !! casts depend on an empty set meaning that every field was read as non-null.
    return if (localResult.isEmpty()) {
      SharedWithEmployee(
          id = id!!,
          fullName = fullName!!,
          position = position!!,
          image = image!!
      )
    } else {
      throw JsonDataException(localResult.joinToString("\n"))
    }
  }

  override fun toJson(writer: JsonWriter, value: SharedWithEmployee?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("position")
    stringAdapter.toJson(writer, value.position)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SharedWithEmployee)"
}
