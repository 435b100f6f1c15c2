/*
 * Converts MeetingsInfoResponse to and from a JSON object with two required keys, "success" and
 * "data". The "data" value is parsed by the adapter Moshi supplies for MeetingsInfoEntity.
 * fromJson gathers the problems with both keys and throws them together. toJson writes both keys
 * in that order.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MeetingsInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeetingsInfoResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      kotlin.collections.emptySet(), "success")

  /**
   * Errors raised while parsing the nested object are not caught here and pass straight to the
   * caller of fromJson.
   */
  private val dataAdapter: JsonAdapter<MeetingsInfoEntity> = moshi.adapter(MeetingsInfoEntity::class.java, kotlin.collections.emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(MeetingsInfoResponse)"

  override fun fromJson(reader: JsonReader): MeetingsInfoResponse {
    var success: Boolean? = null
    var data: MeetingsInfoEntity? = null

    reader.beginObject()
    var successSet = false
    var dataSet = false

    var isMissing: Set<String> = kotlin.collections.emptySet()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 ->
            {
              // success is a non-null Boolean in the data class, so an explicit null is recorded
              // as an error instead of defaulting to false.
              val t = successAdapter.fromJson(reader)
              if (t == null) {
                isMissing = BuilderUtils.addUnexpectedNull("success", "success", reader, isMissing)
                successSet = true
              } else {
                success = t
              }
            }
        1 ->
            {
              val t = dataAdapter.fromJson(reader)
              if (t == null) {
                isMissing = BuilderUtils.addUnexpectedNull("data_", "data", reader, isMissing)
                dataSet = true
              } else {
                data = t
              }
            }
      }
    }
    reader.endObject()

    if (!successSet && success == null) {
      isMissing = BuilderUtils.addMissingProperty("success", "success", reader, isMissing)
    }
    // Example: {"success":true} passes the success check but adds a missing-property entry for
    // data, so the parse throws with that single line.
    if (!dataSet && data == null) {
      isMissing = BuilderUtils.addMissingProperty("data_", "data", reader, isMissing)
    }
    if (isMissing.size != 0) {
      throw com.squareup.moshi.JsonDataException(isMissing.joinToString("\n"))
    }

    // Both !! hold because any null here would have left isMissing non-empty and thrown above.
    return com.zenvonor.hr.meetings.datalayer.service.entities.MeetingsInfoResponse(success!!, data!!)
  }

  override fun toJson(writer: JsonWriter, MeetingsInfoResponse: MeetingsInfoResponse?) {
    if (MeetingsInfoResponse == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, MeetingsInfoResponse.success)
    writer.name("data")
    dataAdapter.toJson(writer, MeetingsInfoResponse.data)
    writer.endObject()
  }

}
