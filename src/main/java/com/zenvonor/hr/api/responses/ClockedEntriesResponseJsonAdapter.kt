/*
 * Converts ClockedEntriesResponse to and from a JSON object with keys success and data. The data
 * object is handed to the ClockedEntriesData adapter obtained from Moshi, which in turn parses the
 * entries list.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ClockedEntriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClockedEntriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  /**
   * The boxed Boolean type lets the adapter accept a JSON null, leaving success null instead of
   * failing.
   */
  private val successAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val dataAdapter: JsonAdapter<ClockedEntriesData?> =
      moshi.adapter(ClockedEntriesData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ClockedEntriesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ClockedEntriesResponse {
    var success: Boolean? = null
    var data: ClockedEntriesData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys are matched by position in options: 0 is success, 1 is data, and -1 is anything else,
      // whose name and value are skipped. Absent keys keep their null defaults, so {} yields a
      // response with both fields null.
      when (reader.selectName(options)) {
        0 -> success = successAdapter.fromJson(reader)
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClockedEntriesResponse(
        success = success,
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClockedEntriesResponse?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
