/*
 * Reads and writes a badge JSON object whose image, name and id keys are all nullable. fromJson
 * never reports missing or null keys. Unknown keys are skipped, and any field not present stays
 * null, so the constructor is always called with all three values. toJson writes every key and
 * emits JSON null for absent values.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

public class EmployeeMiviTorLastReadQuickBadgeEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmployeeMiviTorLastReadQuickBadgeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * javaObjectType asks for the boxed Integer so that a JSON null can be read as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  public override fun toString(): String =
      "GeneratedJsonAdapter(EmployeeMiviTorLastReadQuickBadgeEntity)"

  public override
      fun fromJson(reader: JsonReader): EmployeeMiviTorLastReadQuickBadgeEntity {
    var image: String? = null
    var name: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the last value read wins, even when that value is null.
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return EmployeeMiviTorLastReadQuickBadgeEntity(
      image = image,
      name = name,
      id = id,
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: EmployeeMiviTorLastReadQuickBadgeEntity?): Unit {
    if (value === null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
