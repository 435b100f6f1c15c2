/*
 * Reads and writes UserAgreementData with two optional integer keys, "latest_version" and
 * "accepted_version". Unlike the neighbouring adapters, fromJson keeps no error list. A missing
 * key or an explicit null simply leaves that field null, and unknown keys are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAgreementDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserAgreementData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latest_version",
      "accepted_version")

  /**
   * One Int? adapter serves both keys; "latest_version" is only the field name passed when it is
   * created.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "latest_version")

  public override fun fromJson(reader: JsonReader): UserAgreementData {
    var latest_version: Int? = null
    var accepted_version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latest_version = nullableIntAdapter.fromJson(reader)
        1 -> accepted_version = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are passed explicitly, so an absent key gives null here rather than falling back
    // to the constructor defaults, which are also null.
    return UserAgreementData(
        latest_version,
        accepted_version
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserAgreementData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latest_version")
    nullableIntAdapter.toJson(writer, value.latest_version)
    writer.name("accepted_version")
    nullableIntAdapter.toJson(writer, value.accepted_version)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UserAgreementData").append(')') }
}
