/*
 * Reads and writes Tkn as a JSON object holding one "token" string. fromJson scans every key,
 * gathers problems into an error set and throws them together after the object ends. toJson writes
 * the single field back out.
 */
package com.zenvonor.hr.api.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull
import kotlin.KotlinNullPointerException

class  TknJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Tkn>() {
  override fun toString(): String = "GeneratedJsonAdapter(Tkn)"

  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

    override fun fromJson(reader: JsonReader): Tkn? {
        var token: String? = null
        // Set once a null value for "token" has already been reported
        var tokenSet = false
        // Every helper call returns the updated set, so all problems found are reported in one
        // JsonDataException.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches "token"; -1 is any other key, whose name and value are both skipped,
            // so {"token":"a","x":1} yields Tkn("a").
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = unexpectedNull("token", "token", reader, errors)
                        tokenSet = true
                    } else {
                        token = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key, as in {}, is recorded as missing here, while a key present with a null
        // value was recorded above.
        if (token == null && !tokenSet) {
            errors = missingProperty("token", "token", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only when no errors were collected; if "token" repeats, the last non-null value
        // wins.
        return Tkn(
            token = token!!
        )
    }

    override fun toJson(writer: JsonWriter, value: Tkn?) {
        // Null is rejected rather than written as JSON null; callers who need null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
