/*
 * Reads and writes AnnouncementMentionableResponse as a JSON object with the keys data and
 * success, using one delegate adapter per property obtained from the Moshi instance. fromJson
 * accepts the keys in any order and skips unknown ones. It collects every problem with the
 * required data field before building the object. toJson always writes both keys, even when
 * success is null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException

public class AnnouncementMentionableResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnnouncementMentionableResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val announcementMentionableDataEntityAdapter:
      JsonAdapter<AnnouncementMentionableDataEntity> =
      moshi.adapter(AnnouncementMentionableDataEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AnnouncementMentionableResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AnnouncementMentionableResponse {
    var data: AnnouncementMentionableDataEntity? = null
    var success: Boolean? = null
    var dataSetToNull = false
    // Bit 1 (value 2) is cleared when success is read, so -1 means success was absent and -1 and
    // -3 gives -3 when it was present.
    var mask0 = -1
    var missingProperty: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.announcementMentionableDataEntityAdapter.fromJson(reader)
          if (data == null) {
            // An explicit JSON null for data is recorded as an error here. It is also flagged so
            // that the missing-key check after the loop does not report it a second time.
            missingProperty = BuilderUtils.unexpectedNull("data_", "data", reader, missingProperty)
            dataSetToNull = true
          }
        }
        1 -> {
          success = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only when the data key never appeared in the object.
    if (data == null && !dataSetToNull) {
      missingProperty = BuilderUtils.missingProperty("data_", "data", reader, missingProperty)
    }
    // All collected messages are thrown together, one per line, as a single JsonDataException.
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // Both branches pass the same values, and an absent success stays null, which matches the
    // constructor default. data!! cannot fail here because a null or missing data has already
    // thrown above.
    return if (mask0 == -3) {
      AnnouncementMentionableResponse(
        data = data!!,
        success = success
      )
    } else {
      AnnouncementMentionableResponse(data!!, success)
    }
  }

  public override fun toJson(writer: JsonWriter, value: AnnouncementMentionableResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    this.announcementMentionableDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    this.nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
