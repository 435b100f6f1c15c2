/*
 * Parses and writes the top-level comments response, handing data to the data entity adapter and
 * success to a nullable Boolean adapter. data is required: fromJson tells a null value apart from
 * an absent key and records a message for either case. The messages are thrown together once the
 * object ends, so the data_!! at the end is reached only when data was parsed.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

public class AnnouncementsCommentsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnnouncementsCommentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val announcementsCommentsDataEntityAdapter:
      JsonAdapter<AnnouncementsCommentsDataEntity> =
      moshi.adapter(AnnouncementsCommentsDataEntity::class.java, emptySet(), "data")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be held.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  public override fun fromJson(reader: JsonReader): AnnouncementsCommentsResponse {
    var _reader: JsonReader = reader
    // _done is set when data was present but null, so the missing-key check after the loop does
    // not add a second message for the same field.
    var _done: Boolean = false
    var missingProperty: Set<String> = emptySet()
    _reader.beginObject()
    var data_: AnnouncementsCommentsDataEntity? = null
    var success: Boolean? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          val parsedData: AnnouncementsCommentsDataEntity? =
              announcementsCommentsDataEntityAdapter.fromJson(_reader)
          if (parsedData != null) {
            data_ = parsedData
          } else {
            missingProperty = BuilderUtils.unexpectedNull("data_", "data", _reader, missingProperty)
            _done = true
          }
        }
        // success has no required check, so an absent or null value both leave it null.
        1 -> success = nullableBooleanAdapter.fromJson(_reader)
        -1 -> {
        // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // For example, {"success":true} leaves data_ null and _done false, so a missing-property
    // message is added. {"data":null} sets _done, and only the unexpected-null message stands.
    if (data_ == null && !_done) {
      missingProperty = BuilderUtils.missingProperty("data_", "data", _reader, missingProperty)
    }
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
    // data_!! relies on each null path having added a message and thrown above.
    return AnnouncementsCommentsResponse(
        data = data_!!,
        success = success
    )
  }

  public override fun toJson(writer: JsonWriter, value: AnnouncementsCommentsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    announcementsCommentsDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AnnouncementsCommentsResponse")
      append(')') }
}
