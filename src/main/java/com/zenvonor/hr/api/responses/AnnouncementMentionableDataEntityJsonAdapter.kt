/*
 * Reads and writes AnnouncementMentionableDataEntity, whose only key is mentionables. A missing
 * key leaves the constructor's empty-list default in place, while an explicit JSON null is
 * collected as an error and thrown as JsonDataException after the object closes. A bit mask tracks
 * whether the key was seen, and that decides which constructor call is made.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AnnouncementMentionableDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnnouncementMentionableDataEntity>() {
  /**
   * Index 0 in this list corresponds to the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mentionables")

  /**
   * Resolves the element adapter for List<CreatedByEntity>; a JSON null for the whole list comes
   * back as null.
   */
  private val listOfNullableEAdapter:
      JsonAdapter<List<CreatedByEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CreatedByEntity::class.java), emptySet(), "mentionables")

  override fun toString(): String = "GeneratedJsonAdapter(AnnouncementMentionableDataEntity)"

  override fun fromJson(reader: JsonReader): AnnouncementMentionableDataEntity {
    var errors: Set<String> = emptySet()
    var mentionables: List<CreatedByEntity>? = null
    // Bit 0x1 stands for mentionables and is cleared once the key is read.
    var _mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("mentionables", "mentionables", reader, errors)
          } else {
            mentionables = value
          }
          // Cleared even for a null value, since the recorded error stops construction before the
          // mask is checked.
          _mask0 = _mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // mentionables was present, so no constructor default is needed
    return if (_mask0 == 0x1.inv()) {
      // The mask equals 0x1.inv() only when the key appeared, and then mentionables holds the
      // parsed list.
      AnnouncementMentionableDataEntity(
        mentionables = mentionables!!
      )
    } else {
      // Key absent: the constructor supplies emptyList(), so the entity never holds a null list.
      AnnouncementMentionableDataEntity()
    }
  }

  override fun toJson(writer: JsonWriter, value: AnnouncementMentionableDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mentionables")
    // An empty list is written as an empty JSON array.
    listOfNullableEAdapter.toJson(writer, value.mentionables)
    writer.endObject()
  }
}
