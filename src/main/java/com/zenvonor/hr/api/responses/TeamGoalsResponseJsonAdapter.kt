/*
 * Reads and writes TeamGoalsResponse as a JSON object with required "data" and "success" keys,
 * delegating each value to an adapter fetched from Moshi when this adapter is built. Unrecognised
 * keys and their values are skipped. Each absent or null required field adds a message, and all
 * messages are thrown as one JsonDataException once the closing brace is consumed.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class TeamGoalsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamGoalsResponse>() {
  /**
   * The when in fromJson uses these positions: 0 means "data" and 1 means "success".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")
  private val teamGoalsDataEntityAdapter: JsonAdapter<TeamGoalsDataEntity> =
    moshi.adapter<TeamGoalsDataEntity>(TeamGoalsDataEntity::class.java, kotlin.collections.emptySet(),
      "data")
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter<Boolean>(kotlin.Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(),
      "success")

  override fun fromJson(reader: JsonReader): TeamGoalsResponse {
    var data_: TeamGoalsDataEntity? = null
    var success: Boolean? = null
    var set0: Set<String> = emptySet()
    run {
      // Set when the property was present but held an explicit null
      var data_Set = false
      var successSet = false
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            data_ = teamGoalsDataEntityAdapter.fromJson(reader)
            // If a later duplicate "data" key holds a valid object, this message remains in set0
            // and parsing still fails.
            if (data_ == null) {
              set0 = BuilderUtils.addUnexpectedNull("data_", "data", reader, set0)
              data_Set = true
            }
          }
          1 -> {
            success = booleanAdapter.fromJson(reader)
            if (success == null) {
              set0 = BuilderUtils.addUnexpectedNull("success", "success", reader, set0)
              successSet = true
            }
          }
        }
      }
      reader.endObject()
      // An input of {} reaches both checks and yields two missing-property messages.
      if (!data_Set && data_ == null) {
        set0 = BuilderUtils.addMissingProperty("data_", "data", reader, set0)
      }
      if (success == null && !successSet) {
        set0 = BuilderUtils.addMissingProperty("success", "success", reader, set0)
      }
      if (set0.size != 0) {
        throw JsonDataException(set0.joinToString("\n"))
      }
    }
    // Reaching this point means set0 was empty, so both values are non-null and the !! assertions
    // hold.
    return TeamGoalsResponse(
      data = data_!!,
      success = success!!
    )
  }

  override fun toJson(writer: JsonWriter, value: TeamGoalsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    teamGoalsDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  /**
   * 42 is only an initial capacity, and the built text is 39 characters long.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TeamGoalsResponse").append(')') }
}
