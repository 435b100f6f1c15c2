/*
 * Reads and writes a PreviewPage as a JSON object with the required keys id and url. fromJson
 * walks the object once, matches names by their index in the options table and skips unknown keys.
 * It gathers null and missing-key errors in one set and throws a single JsonDataException if any
 * exist. toJson writes id and then url, and rejects a null value.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreviewPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreviewPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): PreviewPage {
    var localResult = emptySet<String>()
    var id: Int? = null
    var url: String? = null
    var idSet = false
    // The Set flags mark keys seen with an explicit null, so such a key is reported once, as an
    // unexpected null, and not also as missing.
    var urlSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val prop = intAdapter.fromJson(reader)
          if (prop == null) {
            localResult = BuilderUtils.addUnexpectedNull("id", "id", reader, localResult)
            idSet = true
          } else {
            id = prop
          }
        }
        1 -> {
          val prop = stringAdapter.fromJson(reader)
          if (prop == null) {
            localResult = BuilderUtils.addUnexpectedNull("url", "url", reader, localResult)
            urlSet = true
          } else {
            url = prop
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"url":"a"} leaves id null with idSet false, so only a missing-property entry for
    // id is added and the read fails.
    if (!idSet && id == null) {
      localResult = BuilderUtils.addMissingProperty("id", "id", reader, localResult)
    }
    if (!urlSet && url == null) {
      localResult = BuilderUtils.addMissingProperty("url", "url", reader, localResult)
    }
    // The constructor is reached only with an empty error set, and the !! assertions depend on
    // that.
    return if (localResult.isEmpty()) {
      PreviewPage(
          id = id!!,
          url = url!!
      )
    } else {
      throw JsonDataException(localResult.joinToString("\n"))
    }
  }

  override fun toJson(writer: JsonWriter, value: PreviewPage?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PreviewPage)"
}
