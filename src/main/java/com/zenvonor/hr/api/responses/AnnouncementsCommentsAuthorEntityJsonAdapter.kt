/*
 * Converts AnnouncementsCommentsAuthorEntity to and from a JSON object with the keys image,
 * full_name and id. fromJson reads the keys in any order and skips unknown ones. It records in a
 * bit mask which of the three keys appeared. toJson writes all three keys, including those whose
 * values are null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

public class AnnouncementsCommentsAuthorEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnnouncementsCommentsAuthorEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

  /**
   * One nullable-string adapter serves all three fields, since each is a String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AnnouncementsCommentsAuthorEntity").append(')') }

  public override fun fromJson(reader: JsonReader): AnnouncementsCommentsAuthorEntity {
    var image: String? = null
    var full_name: String? = null
    var id: String? = null
    // Each known key clears its own bit: image clears 1, full_name clears 2 and id clears 4. With
    // all three keys present, -1 and -2 and -3 and -5 gives -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          image = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          full_name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both branches pass the same three values, and absent keys stay null to match the constructor
    // defaults. The mask therefore does not change the result.
    return if (mask0 == -8) {
      AnnouncementsCommentsAuthorEntity(
        image = image,
        full_name = full_name,
        id = id
      )
    } else {
      AnnouncementsCommentsAuthorEntity(image, full_name, id)
    }
  }

  public override fun toJson(writer: JsonWriter, value: AnnouncementsCommentsAuthorEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("image")
    this.nullableStringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    this.nullableStringAdapter.toJson(writer, value.full_name)
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
