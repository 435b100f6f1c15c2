/*
 * Converts one payslip JSON object to and from PayslipsItemEntity with Moshi. All three keys hold
 * strings, so a single string adapter reads and writes each of them. fromJson scans the object
 * once and skips keys not listed in options. It then checks for absent keys and throws every null
 * or missing problem at once as a JsonDataException. toJson writes the keys in the same fixed
 * order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayslipsItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayslipsItemEntity>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("processed_at_formatted",
      "net_pay_formatted", "id")

  /**
   * Only "processed_at_formatted" is named here, yet this same instance also reads and writes
   * net_pay_formatted and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "processed_at_formatted")

  override fun toString(): String = "GeneratedJsonAdapter(PayslipsItemEntity)"

  override fun fromJson(reader: JsonReader): PayslipsItemEntity {
    // Problems are collected and reported together after the whole object is read
    var errors: Set<String> = emptySet()
    // Each local and its WasNull flag together give three states: read with a value, seen as JSON
    // null, or never seen; a local that was never matched stays null with its flag false.
    var processedAtFormatted: String? = null
    var netPayFormatted: String? = null
    var id: String? = null
    var processedAtFormattedWasNull = false
    var netPayFormattedWasNull = false
    var idWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // NonNull Unknown Property
            val value = stringAdapter.fromJson(reader)
            if (value == null) {
              errors = BuilderUtils.unexpectedNull("processed_at_formatted", "processed_at_formatted",
                  reader, errors)
              processedAtFormattedWasNull = true
            } else {
              processedAtFormatted = value
            }
        }

        1 -> {
            // NonNull Unknown Property
            val value = stringAdapter.fromJson(reader)
            if (value == null) {
              errors = BuilderUtils.unexpectedNull("net_pay_formatted", "net_pay_formatted", reader,
                  errors)
              netPayFormattedWasNull = true
            } else {
              netPayFormatted = value
            }
        }

        2 -> {
            // NonNull Unknown Property
            val value = stringAdapter.fromJson(reader)
            if (value == null) {
              errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
              idWasNull = true
            } else {
              id = value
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
    // Example: {"id": null, "net_pay_formatted": "x"} gives an unexpected-null message for id and
    // a missing message for processed_at_formatted; id's flag skips its own missing check below,
    // so id is reported once.
    if (!processedAtFormattedWasNull && processedAtFormatted == null) {
      errors = BuilderUtils.missingProperty("processed_at_formatted", "processed_at_formatted",
          reader, errors)
    }
    if (!netPayFormattedWasNull && netPayFormatted == null) {
      errors = BuilderUtils.missingProperty("net_pay_formatted", "net_pay_formatted", reader, errors)
    }
    if (id == null && !idWasNull) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    // Joining with line breaks lets one exception list every bad key rather than stopping at the
    // first.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // These casts hold because an empty error set means all three locals were given non-null
    // strings.
    return PayslipsItemEntity(
        processed_at_formatted = processedAtFormatted as String,
        net_pay_formatted = netPayFormatted as String,
        id = id as String
    )
  }

  /**
   * A null value is rejected with an exception instead of being written as JSON null; the message
   * points callers to nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PayslipsItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("processed_at_formatted")
    stringAdapter.toJson(writer, value.processed_at_formatted)
    writer.name("net_pay_formatted")
    stringAdapter.toJson(writer, value.net_pay_formatted)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
