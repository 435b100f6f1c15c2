/*
 * Converts EmployeeMiviTorBadgeEntity to and from a JSON object. fromJson never records errors: a
 * missing or null field simply stays null, and names outside options are skipped. toJson writes
 * all three names back through the same nullable adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployeeMiviTorBadgeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeMiviTorBadgeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * The boxed Integer type is used so that a JSON null can be held as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): EmployeeMiviTorBadgeEntity {
    var image: String? = null
    var name: String? = null
    var id: Int? = null
    reader.beginObject()
    // A repeated name overwrites the earlier value, since each branch only assigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmployeeMiviTorBadgeEntity(
        image = image,
        name = name,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeeMiviTorBadgeEntity?) {
    // A null entity is rejected rather than written as JSON null.
    if (value == null) {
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

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("EmployeeMiviTorBadgeEntity").append(')')
  }
}
