/*
 * Reads and writes MiviTorRequestReviewerEntity as a JSON object with the keys "image",
 * "full_name" and "id". fromJson selects each key by its options index, decodes it with a shared
 * nullable adapter and skips unrecognised keys. toJson writes all three keys in a fixed order and
 * throws when the entity is null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class MiviTorRequestReviewerEntityJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : JsonAdapter<com.zenvonor.hr.api.responses.MiviTorRequestReviewerEntity>() {
  /**
   * The indices 0, 1 and 2 here drive the when branches in fromJson, so renaming or reordering a
   * key must change both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * javaObjectType gives a boxed Int, so a null id is accepted.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(MiviTorRequestReviewerEntity)"

  override fun fromJson(reader: JsonReader): com.zenvonor.hr.api.responses.MiviTorRequestReviewerEntity? {
    // These stay null for any key the object omits; an empty object {} yields an entity with all
    // three fields null.
    var image: String? = null
    var fullName: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key occurs twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> fullName = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's entire value is discarded, however deeply it is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local fullName feeds the full_name property here.
    return MiviTorRequestReviewerEntity(
        image = image,
        full_name = fullName,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: com.zenvonor.hr.api.responses.MiviTorRequestReviewerEntity?) {
    // Callers wanting to write a null must wrap this adapter with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output keys mirror options, so toJson output parses back through fromJson.
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.full_name)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
