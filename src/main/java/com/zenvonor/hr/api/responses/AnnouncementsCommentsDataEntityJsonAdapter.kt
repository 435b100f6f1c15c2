/*
 * Parses and writes the object that wraps the comments list, handing elements to the item adapter
 * through a List-parameterized adapter. fromJson starts comments as an empty list, so a missing
 * key gives an empty list. An explicit JSON null is recorded as an error and thrown only after the
 * whole object has been read.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

public class AnnouncementsCommentsDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnnouncementsCommentsDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comments")

  /**
   * Types.newParameterizedType makes Moshi resolve the list with its element type instead of a raw
   * List.
   */
  private val listOfNullableEAdapter:
      JsonAdapter<List<AnnouncementsCommentsCommentsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AnnouncementsCommentsCommentsItemEntity::class.java), emptySet(), "comments")

  public override fun fromJson(reader: JsonReader): AnnouncementsCommentsDataEntity {
    var _reader: JsonReader = reader
    // Messages are gathered across keys, so one exception can report every problem at once.
    var missingProperty: Set<String> = emptySet()
    _reader.beginObject()
    // This default matches the data class default, so leaving the key out is not an error.
    var comments: List<AnnouncementsCommentsCommentsItemEntity> = emptyList()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          val parsedComments: List<AnnouncementsCommentsCommentsItemEntity>? =
              listOfNullableEAdapter.fromJson(_reader)
          if (parsedComments != null) {
            comments = parsedComments
          } else {
            // A null list leaves comments at its earlier value, and the set returned here is what
            // feeds the check after endObject.
            missingProperty = BuilderUtils.unexpectedNull("comments", "comments", _reader, missingProperty)
          }
        }
        -1 -> {
        // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // The check runs only after endObject, so the whole object has been consumed, and the messages
    // are joined one per line.
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
    return AnnouncementsCommentsDataEntity(
        comments = comments
    )
  }

  public override fun toJson(writer: JsonWriter, value: AnnouncementsCommentsDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    // comments is non-null by type, so this writes an array, which may be empty.
    listOfNullableEAdapter.toJson(writer, value.comments)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AnnouncementsCommentsDataEntity")
      append(')') }
}
