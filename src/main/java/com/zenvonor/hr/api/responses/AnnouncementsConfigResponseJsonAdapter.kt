/*
 * Parses and writes the announcements config response, handing data to the AnnouncementsDataEntity
 * adapter and success to a nullable Boolean adapter. data is required: a JSON null and an absent
 * key each add a message to missingProperty. Those messages are thrown together after endObject.
 * Only when none were added is the non-null data_ used to build the response.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

public class AnnouncementsConfigResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnnouncementsConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  /**
   * The declared type is non-null, but its result is still checked for null below, because a JSON
   * null value can come back through it.
   */
  private val announcementsDataEntityAdapter: JsonAdapter<AnnouncementsDataEntity> =
      moshi.adapter(AnnouncementsDataEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  public override fun fromJson(reader: JsonReader): AnnouncementsConfigResponse {
    var _reader: JsonReader = reader
    // _done marks that data was present but null, which stops the post-loop check from also
    // reporting it as missing.
    var _done: Boolean = false
    var missingProperty: Set<String> = emptySet()
    _reader.beginObject()
    var data_: AnnouncementsDataEntity? = null
    var success: Boolean? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          val parsedData: AnnouncementsDataEntity? = announcementsDataEntityAdapter.fromJson(_reader)
          if (parsedData != null) {
            data_ = parsedData
          } else {
            missingProperty = BuilderUtils.unexpectedNull("data_", "data", _reader, missingProperty)
            // Setting _done here suppresses the missing-property message for a key that did
            // appear.
            _done = true
          }
        }
        1 -> success = nullableBooleanAdapter.fromJson(_reader)
        -1 -> {
        // Unknown name, skip it.
          _reader.skipName()
          // The value is skipped with the name so the reader stays on the next key.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // For example, {} adds a missing message, {"data":null} already has its unexpected-null
    // message, and {"data":{...}} adds nothing.
    if (data_ == null && !_done) {
      missingProperty = BuilderUtils.missingProperty("data_", "data", _reader, missingProperty)
    }
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
    // data_!! depends on the throw above having fired whenever data_ stayed null.
    return AnnouncementsConfigResponse(
        data = data_!!,
        success = success
    )
  }

  public override fun toJson(writer: JsonWriter, value: AnnouncementsConfigResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    announcementsDataEntityAdapter.toJson(writer, value.data)
    // success is written even when null, and the Boolean adapter and writer decide how that null
    // is emitted.
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AnnouncementsConfigResponse")
      append(')') }
}
