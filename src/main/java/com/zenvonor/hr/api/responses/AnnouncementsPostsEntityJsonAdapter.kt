/*
 * Reads and writes AnnouncementsPostsEntity as a JSON object with "announcements" and "next_token"
 * keys. Both properties are nullable, so fromJson keeps no missing-property state. A key absent
 * from the JSON leaves its local variable at null, and the entity is built directly from whatever
 * was read.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AnnouncementsPostsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnnouncementsPostsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("announcements", "next_token")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<AnnouncementEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AnnouncementEntity::class.java), emptySet(), "announcements")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next_token")

  override fun toString(): String = "GeneratedJsonAdapter(${"AnnouncementsPostsEntity"})"

  override fun fromJson(reader: JsonReader): AnnouncementsPostsEntity {
    var announcements: List<AnnouncementEntity>? = null
    var next_token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values, so the reader stays positioned
          // on the next name.
          reader.skipValue()
        }
        0 -> {
          // If a key appears more than once, the last value read wins.
          announcements = nullableListOfNullableEAdapter.fromJson(reader)
        }
        1 -> {
          // The nullable property has a default expression.
          next_token = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // An absent next_token is passed as null, which matches its declared default.
    return AnnouncementsPostsEntity(
      announcements = announcements,
      next_token = next_token
    )
  }

  override fun toJson(writer: JsonWriter, value: AnnouncementsPostsEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always passed to the writer, in the order of options, whether or not their
    // values are null.
    writer.beginObject()
    writer.name("announcements")
    nullableListOfNullableEAdapter.toJson(writer, value.announcements)
    writer.name("next_token")
    nullableStringAdapter.toJson(writer, value.next_token)
    writer.endObject()
  }
}
