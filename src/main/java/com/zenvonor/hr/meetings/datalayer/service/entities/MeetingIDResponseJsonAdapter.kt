/*
 * Turns MeetingIDResponse into JSON and back, pairing a required Boolean "success" with a required
 * nested "data" object parsed by the MeetingIDResponseData adapter that Moshi supplies. fromJson
 * accepts the keys in any order and drops keys it does not know. It checks for null or absent
 * fields only after endObject, gathering all problems into one JsonDataException. toJson writes
 * both fields in fixed order and rejects a null value.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MeetingIDResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeetingIDResponse>() {
  /**
   * Index 0 maps to success and 1 to data in the when below; changing this order means changing
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "success")

  private val dataAdapter: JsonAdapter<MeetingIDResponseData> =
      moshi.adapter<MeetingIDResponseData>(MeetingIDResponseData::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(MeetingIDResponse)"

  override fun fromJson(reader: JsonReader): MeetingIDResponse {
    var success: Boolean? = null
    var `data`: MeetingIDResponseData? = null
    // Set when a property was present but null, so it is not reported as missing as well
    var successWasNull = false
    var dataWasNull = false
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = successAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
            successWasNull = true
          } else {
            success = value
          }
        }
        1 -> {
          val value = dataAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            dataWasNull = true
          } else {
            `data` = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked independently: {"success":true} produces only a missing-data error,
    // while {} produces two, joined by a newline in one message.
    if (!successWasNull && success == null) {
      errors = BuilderUtils.missingProperty("success", "success", reader, errors)
    }
    if (`data` == null && !dataWasNull) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reached only when both values were read non-null, since otherwise an error was recorded and
    // thrown above.
    return MeetingIDResponse(
        success = success!!,
        `data` = `data`!!
    )
  }

  /**
   * Writing a null MeetingIDResponse needs this adapter wrapped with nullSafe(), as the message
   * says.
   */
  override fun toJson(writer: JsonWriter, value: MeetingIDResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("data")
    dataAdapter.toJson(writer, value.`data`)
    writer.endObject()
  }
}
