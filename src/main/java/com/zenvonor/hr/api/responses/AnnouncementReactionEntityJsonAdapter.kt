/*
 * Converts AnnouncementReactionEntity to and from a JSON object with the keys emoji and
 * reacted_by. Neither field is required. fromJson starts both at null, fills whichever keys appear
 * in any order and skips the rest, so it never throws because a value is absent or null. toJson
 * writes both keys even when their values are null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

public class AnnouncementReactionEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnnouncementReactionEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emoji", "reacted_by")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emoji")

  /**
   * Parsing of each reacted_by element is handed to whatever adapter the Moshi instance supplies
   * for ReactedByEntity.
   */
  private val nullableListOfNullableEAdapter:
      JsonAdapter<List<ReactedByEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReactedByEntity::class.java),
      emptySet(), "reacted_by")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AnnouncementReactionEntity").append(')') }

  public override fun fromJson(reader: JsonReader): AnnouncementReactionEntity {
    var emoji: String? = null
    var reacted_by: List<ReactedByEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> emoji = this.nullableStringAdapter.fromJson(reader)
        1 -> reacted_by = this.nullableListOfNullableEAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnnouncementReactionEntity(
      emoji = emoji,
      reacted_by = reacted_by
    )
  }

  public override fun toJson(writer: JsonWriter, value: AnnouncementReactionEntity?) {
    // Only a non-null entity can be written; a caller holding a nullable value needs the nullSafe
    // wrapper named in the message.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("emoji")
    this.nullableStringAdapter.toJson(writer, value.emoji)
    writer.name("reacted_by")
    this.nullableListOfNullableEAdapter.toJson(writer, value.reacted_by)
    writer.endObject()
  }
}
