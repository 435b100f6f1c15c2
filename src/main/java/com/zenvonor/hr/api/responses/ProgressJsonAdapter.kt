/*
 * Reads and writes Progress as a JSON object with optional total and completed integers sharing
 * one nullable Int adapter. fromJson accepts the keys in any order, skips unknown ones, and leaves
 * absent keys null, so an empty object yields Progress(null, null).
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class ProgressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Progress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total","completed")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which maps a JSON null to a Kotlin
   * null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "total")

  override fun toString(): String = "GeneratedJsonAdapter(Progress)"

  override fun fromJson(reader: JsonReader): Progress {
    var total: Int? = null
    var completed: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          total = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          completed = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Progress(
      total = total,
      completed = completed,
    )
  }

  /**
   * Throws on a null value; callers wanting null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Progress?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.name("completed")
    nullableIntAdapter.toJson(writer, value.completed)
    writer.endObject()
  }
}
