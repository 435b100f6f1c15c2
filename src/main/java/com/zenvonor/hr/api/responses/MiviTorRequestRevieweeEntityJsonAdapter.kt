/*
 * Converts JSON objects with the keys "image", "full_name" and "id" to and from
 * MiviTorRequestRevieweeEntity. fromJson matches each key by its position in options, hands the
 * value to a nullable String or Int adapter and skips any other key. toJson writes the three keys
 * in the same order and rejects a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class MiviTorRequestRevieweeEntityJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : JsonAdapter<com.zenvonor.hr.api.responses.MiviTorRequestRevieweeEntity>() {
  /**
   * selectName returns this list's index, so the order here must stay aligned with the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * The boxed Integer type lets a JSON null or an absent key end up as a null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(MiviTorRequestRevieweeEntity)"

  override fun fromJson(reader: JsonReader): com.zenvonor.hr.api.responses.MiviTorRequestRevieweeEntity? {
    // A key missing from the JSON leaves its local null, so {"id":5} yields image = null, fullName
    // = null and id = 5.
    var image: String? = null
    var fullName: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its last value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> fullName = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The JSON key "full_name" arrives here through the local fullName.
    return MiviTorRequestRevieweeEntity(
        image = image,
        full_name = fullName,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: com.zenvonor.hr.api.responses.MiviTorRequestRevieweeEntity?) {
    // A null entity fails here instead of being written as JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These key names must match options so that written output reads back into the same fields.
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.full_name)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
