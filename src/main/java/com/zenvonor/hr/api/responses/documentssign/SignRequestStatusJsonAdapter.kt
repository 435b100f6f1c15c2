/*
 * Reads and writes SignRequestStatus as a JSON object with required keys "count" and
 * "signatories", delegating the integer and the Signatory list to adapters obtained from Moshi.
 * fromJson tracks each key separately and collects an unexpected-null or missing-property message
 * for either. It throws a single JsonDataException after the object ends, so one bad response
 * reports both problems together. toJson writes the two keys in a fixed order.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

internal class SignRequestStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignRequestStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "signatories")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * Built from a parameterized List<Signatory> type so that Moshi resolves an adapter for the
   * element type rather than for a raw list.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<Signatory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Signatory::class.java), emptySet(),
      "signatories")

  override fun fromJson(reader: JsonReader): SignRequestStatus {
    // Errors are collected while reading and reported together at the end
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var count1: Int? = null
    var signatories1: List<Signatory>? = null
    // These flags mark an explicit JSON null, letting the checks after endObject skip the
    // missing-property message for keys already reported.
    var seenCount: Boolean = false
    var seenSignatories: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("count", "count", reader, errors)
            seenCount = true
          } else {
            count1 = value
          }
        }

        1 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("signatories", "signatories", reader, errors)
            seenSignatories = true
          } else {
            signatories1 = value
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"count": null} records an unexpected-null error for count and a missing-property
    // error for signatories, and both are joined into one exception.
    if (count1 == null && !seenCount) {
      errors = BuilderUtils.missingProperty("count", "count", reader, errors)
    }
    if (signatories1 == null && !seenSignatories) {
      errors = BuilderUtils.missingProperty("signatories", "signatories", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both !! assertions are reached only when no error was recorded, which means each value was
    // set.
    return SignRequestStatus(
        count = count1!!,
        signatories = signatories1!!
    )
  }

  override fun toJson(writer: JsonWriter, value: SignRequestStatus?): Unit {
    if (value === null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("signatories")
    listOfNullableEAdapter.toJson(writer, value.signatories)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SignRequestStatus)"
}
