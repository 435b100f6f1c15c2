/*
 * Converts EmployeePersonalInformationItemEntity to and from JSON with Moshi, using one nullable
 * String adapter for both properties. Reading accepts keys in any order, skips unknown ones and
 * leaves absent ones null; writing always emits value then key, writing null where a property is
 * null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/**
 * Moshi adapter for [EmployeePersonalInformationItemEntity].
 */
@Suppress(
  "unused", "UNCHECKED_CAST",
  "UNUSED_ANONYMOUS_PARAMETER",
  "REDUNDANT_ELSE_IN_WHEN",
  "UNUSED_VARIABLE",
  "DEPRECATION",
)
class EmployeePersonalInformationItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeePersonalInformationItemEntity>() {
  /**
   * Index 0 is value and index 1 is key, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): EmployeePersonalInformationItemEntity {
    var value_: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = nullableStringAdapter.fromJson(reader)
        1 -> key = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmployeePersonalInformationItemEntity(
        value = value_,
        key = key
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeePersonalInformationItemEntity?) {
    // A null entity has no object to write, so this throws; writing null needs the adapter wrapped
    // with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmployeePersonalInformationItemEntity)"
}
