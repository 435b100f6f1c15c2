/*
 * Reads and writes TrackingModel as JSON, resolving each field through a Moshi adapter for its
 * type and gathering every missing or null required field into one JsonDataException.
 */
package com.zenvonor.hr.privacy.tracking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDate
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull
import kotlin.KotlinNullPointerException

@Suppress("unused", "DEPRECATION")
internal class TrackingModelJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingModel>() {
  /**
   * The order here sets the indexes selectName returns, which the when branches 0, 1 and 2 depend
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "analytics", "last_updated")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "version")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "analytics")
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, setOf(),
      "last_updated")

  override fun fromJson(reader: JsonReader): TrackingModel {
    var version: Int? = null
    var analytics: Boolean? = null
    var lastUpdated: LocalDate? = null
    // These mark a required field that appeared with a null value, so the later missing check does
    // not report it a second time.
    var seenversion: Boolean = false
    var seenanalytics: Boolean = false
    var missing: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            missing = unexpectedNull("version", "version", reader, missing)
            seenversion = true
          } else {
            version = value
          }
        }
        1 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            missing = unexpectedNull("analytics", "analytics", reader, missing)
            seenanalytics = true
          } else {
            analytics = value
          }
        }
        // Null is accepted for last_updated, which is optional.
        2 -> lastUpdated = localDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped by name and value, so reading continues with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only analytics true adds a missing version entry; with version null
    // it already holds an unexpected-null entry instead.
    if (!seenversion && version == null) {
      missing = missingProperty("version", "version", reader, missing)
    }
    if (analytics == null && !seenanalytics) {
      missing = missingProperty("analytics", "analytics", reader, missing)
    }
    if (missing.isNotEmpty()) {
      throw JsonDataException(missing.joinToString("\n"))
    }
    // Both values are non-null here because any absent or null required field left an entry in
    // missing and threw above.
    return TrackingModel(
        version = version!!,
        analytics = analytics!!,
        last_updated = lastUpdated
    )
  }

  override fun toJson(writer: JsonWriter, value: TrackingModel?) {
    if (value == null) {
      // Null input throws instead of writing JSON null, and the message points to nullSafe for
      // that case.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value.version)
    writer.name("analytics")
    booleanAdapter.toJson(writer, value.analytics)
    writer.name("last_updated")
    localDateAdapter.toJson(writer, value.last_updated)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TrackingModel)"
}
