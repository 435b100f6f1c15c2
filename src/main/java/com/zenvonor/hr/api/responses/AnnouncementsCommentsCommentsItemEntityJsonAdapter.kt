/*
 * Reads and writes one comment item as a JSON object with the keys author, created_at and comment.
 * The nested author adapter and a shared nullable string adapter are taken from the Moshi instance
 * at construction. fromJson walks the object once and routes each key by its index in options,
 * while toJson emits the three keys in the same fixed order. No key is required, so an absent or
 * null key simply leaves that property null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

public class AnnouncementsCommentsCommentsItemEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnnouncementsCommentsCommentsItemEntity>() {
  /**
   * Order matters: selectName returns the position in this list, so 0 is author, 1 is created_at
   * and 2 is comment, which is how the when branches in fromJson are keyed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "created_at", "comment")

  private val nullableAnnouncementsCommentsAuthorEntityAdapter:
      JsonAdapter<AnnouncementsCommentsAuthorEntity?> =
      moshi.adapter(AnnouncementsCommentsAuthorEntity::class.java, emptySet(), "author")

  /**
   * Shared by created_at and comment, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "created_at")

  public override fun fromJson(reader: JsonReader): AnnouncementsCommentsCommentsItemEntity {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var author: AnnouncementsCommentsAuthorEntity? = null
    var created_at: String? = null
    var comment: String? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> author = nullableAnnouncementsCommentsAuthorEntityAdapter.fromJson(_reader)
        1 -> created_at = nullableStringAdapter.fromJson(_reader)
        2 -> comment = nullableStringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // The value must be consumed as well, or the next selectName would land on it instead of
          // on a name.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Any key that never appeared is passed on as null here.
    return AnnouncementsCommentsCommentsItemEntity(
        author = author,
        created_at = created_at,
        comment = comment
    )
  }

  public override fun toJson(writer: JsonWriter, value: AnnouncementsCommentsCommentsItemEntity?)
      {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    nullableAnnouncementsCommentsAuthorEntityAdapter.toJson(writer, value.author)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.created_at)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.endObject()
  }

  /**
   * 55 is only the initial builder capacity, and the builder grows to fit the longer adapter name.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AnnouncementsCommentsCommentsItemEntity")
      append(')') }
}
