/*
 * Converts CreatedByEntity to and from a JSON object. fromJson looks up each name's index in the
 * options table, decodes the value with one of two shared nullable adapters and skips unknown
 * names; toJson writes all four names in a fixed order. Every field is optional, so a missing or
 * null value leaves that field null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CreatedByEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatedByEntity>() {
  /**
   * The indices 0 to 3 in this table are what selectName returns, so they must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id",
      "position")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * The boxed Integer type is requested so that a JSON null decodes to null, which suits the
   * nullable id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  public override fun toString(): String = "GeneratedJsonAdapter(CreatedByEntity)"

  public override fun fromJson(reader: JsonReader): CreatedByEntity {
    var image: String? = null
    var full_name: String? = null
    var id: Int? = null
    var position: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> full_name = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> position = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreatedByEntity(
        image = image,
        full_name = full_name,
        id = id,
        position = position
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreatedByEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    // Null fields go through the nullable adapter, so the writer's serializeNulls setting decides
    // whether they appear or are dropped.
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.full_name)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value.position)
    writer.endObject()
  }
}
