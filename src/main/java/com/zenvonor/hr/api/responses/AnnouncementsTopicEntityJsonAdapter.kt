/*
 * Converts AnnouncementsTopicEntity to and from JSON objects with "id", "title" and "color" keys.
 * id is optional, while title and color are required non-null strings. Each required string is
 * tracked by a __missing flag, so fromJson can tell a JSON null apart from an absent key. All
 * problems are gathered into missingProperty and thrown together after endObject, so one message
 * can name both title and color.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class AnnouncementsTopicEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnnouncementsTopicEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "color")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * One String adapter serves both title and color, since they share the same type and have no
   * qualifiers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = "GeneratedJsonAdapter(${"AnnouncementsTopicEntity"})"

  override fun fromJson(reader: JsonReader): AnnouncementsTopicEntity {
    var id: Int? = null
    var title: String? = null
    var color: String? = null
    var missingProperty: Set<String?> = emptySet<String>()
    // __missing_1 and __missing_2 mark that title or color, respectively, arrived as JSON null and
    // was already recorded.
    var __missing_1: Boolean = false
    var __missing_2: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For id, a JSON null and an absent key both leave id null.
          id = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            // Null value when the annotated type is not nullable
            missingProperty = BuilderUtils.missingProperty("title", "title", reader, missingProperty)
            __missing_1 = true
          } else {
            title = _value
          }
        }
        2 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            // Null value when the annotated type is not nullable
            missingProperty = BuilderUtils.missingProperty("color", "color", reader, missingProperty)
            __missing_2 = true
          } else {
            color = _value
          }
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"title":"News"} leaves color null with __missing_2 false. Only color is
    // added by these checks, and the throw below names it.
    if (title == null && !__missing_1) {
      missingProperty = BuilderUtils.unexpectedNull("title", "title", reader, missingProperty)
    }
    if (color == null && !__missing_2) {
      missingProperty = BuilderUtils.unexpectedNull("color", "color", reader, missingProperty)
    }
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // Both !! operators hold because any null title or color has already led to the throw above.
    return AnnouncementsTopicEntity(
      id = id,
      title = title!!,
      color = color!!
    )
  }

  override fun toJson(writer: JsonWriter, value: AnnouncementsTopicEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.endObject()
  }
}
