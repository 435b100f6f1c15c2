/*
 * Reads and writes SingleFeedbackCategoryEntity as a JSON object with four optional keys, using
 * Moshi adapters for nullable Boolean, String and Int values. fromJson collects no error messages,
 * so a missing key or an explicit null just leaves that field null. toJson always writes all four
 * names, in the same order as the options list.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

public class SingleFeedbackCategoryEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SingleFeedbackCategoryEntity>() {
  /**
   * Indexes 0 to 3 map to hidden, name, index and description, so reordering this list means
   * changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hidden", "name", "index",
      "description")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hidden")

  /**
   * Shared by name and description, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "index")

  override fun fromJson(reader: JsonReader): SingleFeedbackCategoryEntity {
    var hidden: Boolean? = null
    var name: String? = null
    var index: Int? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hidden = nullableBooleanAdapter.fromJson(reader)

        1 -> name = nullableStringAdapter.fromJson(reader)

        2 -> index = nullableIntAdapter.fromJson(reader)

        3 -> description = nullableStringAdapter.fromJson(reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is passed explicitly, so an absent key arrives as null rather than through the
    // constructor defaults, which are also null.
    return SingleFeedbackCategoryEntity(
        hidden = hidden,
        name = name,
        index = index,
        description = description,
    )
    }

  override fun toJson(writer: JsonWriter, value: SingleFeedbackCategoryEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("hidden")
    nullableBooleanAdapter.toJson(writer, value.hidden)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("index")
    nullableIntAdapter.toJson(writer, value.index)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SingleFeedbackCategoryEntity)"
}
