/*
 * Reads a JSON object with the keys "success" and "data" into a SignableDocumentResponse and
 * writes it back, using a separate Moshi adapter for each field. fromJson reads the object once
 * and fills local variables. It collects any problems in an error set and throws a single
 * JsonDataException after endObject. Whether "success" was seen decides which constructor call is
 * used. toJson always writes both keys in the same order.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class SignableDocumentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignableDocumentResponse>() {
  /**
   * selectName returns the index in this list (0 for "success", 1 for "data"). Any other name
   * gives -1, so the order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  /**
   * javaObjectType selects the boxed Boolean, so this adapter can return null for a JSON null
   * instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val detailedSignableDocumentAdapter: JsonAdapter<DetailedSignableDocument> =
      moshi.adapter(DetailedSignableDocument::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(SignableDocumentResponse)"

  override fun fromJson(reader: JsonReader): SignableDocumentResponse {
    var success: Boolean? = null
    var data: DetailedSignableDocument? = null
    // Separates an explicit "data": null from a missing key, so each case adds only its own error.
    var dataWasNull = false
    // -1 means "success" was never seen. It changes to -2 once the key is read, even if its value
    // was null.
    var mask0 = -1
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          // "success" is present, so its default value is not applied
          mask0 = -2
        }

        1 -> {
          val value = detailedSignableDocumentAdapter.fromJson(reader)
          // Parsing continues after this error so that every problem in the object is reported
          // together.
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            dataWasNull = true
          } else {
            data = value
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key, as in {"success":true}, is recorded here after the whole object has
    // been read.
    if (data == null && !dataWasNull) {
          errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // For {"success":null,"data":{…}}, mask0 is -2, so null is passed explicitly. For {"data":{…}}
    // the next call is used instead.
    if (mask0 == -2) {
      // data!! depends on the error check above having thrown whenever data stayed null.
      return SignableDocumentResponse(
          success = success,
          data = data!!
      )
    }
    // "success" was absent, so the constructor's default is used
    return SignableDocumentResponse(
        data = data!!
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SignableDocumentResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // "success" is written even when it is null, through the nullable adapter.
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("data")
    detailedSignableDocumentAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
