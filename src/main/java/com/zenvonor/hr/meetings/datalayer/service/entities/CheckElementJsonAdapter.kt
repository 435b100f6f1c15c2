/*
 * Reads and writes CheckElement as a JSON object with a single forward pass of Moshi's reader.
 * Strings go through one String adapter and both flags through one Boolean adapter. Unknown keys
 * are skipped, and per-field null and absence problems are collected and checked together after
 * endObject. toJson emits id, text, completed and private in that order.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class CheckElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckElement>() {
  /**
   * selectName returns the index in this list, which selects the branch in fromJson, or -1 for a
   * key not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "completed",
      "private")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * completed and private share this adapter; the name given is only the label for Moshi's lookup
   * errors.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "completed")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CheckElement").append(')') }

  public override fun fromJson(reader: JsonReader): CheckElement {
    // Problems are collected and reported together once the object has been read.
    var errors: Set<String> = emptySet()
    var id: String? = null
    var text: String? = null
    var completed: Boolean? = null
    var isPrivate: Boolean? = null
    // Each WasNull flag marks a key that was present with a null value, so the checks after the
    // loop report only keys that never appeared.
    var idWasNull = false
    var textWasNull = false
    var completedWasNull = false
    var isPrivateWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            idWasNull = true
          }
        }
        1 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            errors = BuilderUtils.unexpectedNull("text", "text", reader, errors)
            textWasNull = true
          }
        }
        2 -> {
          completed = booleanAdapter.fromJson(reader)
          if (completed == null) {
            errors = BuilderUtils.unexpectedNull("completed", "completed", reader, errors)
            completedWasNull = true
          }
        }
        // The Kotlin name isPrivate and the JSON name private are both passed along, so the error
        // can refer to either spelling.
        3 -> {
          isPrivate = booleanAdapter.fromJson(reader)
          if (isPrivate == null) {
            errors = BuilderUtils.unexpectedNull("isPrivate", "private", reader, errors)
            isPrivateWasNull = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown structured values do not
          // derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!idWasNull && id == null) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    if (!textWasNull && text == null) {
      errors = BuilderUtils.missingProperty("text", "text", reader, errors)
    }
    if (!completedWasNull && completed == null) {
      errors = BuilderUtils.missingProperty("completed", "completed", reader, errors)
    }
    // Example: {"id":"7","text":"Agenda","completed":false} ends with isPrivate still null and its
    // flag unset, so a missing-property error for isPrivate/private is added and the throw below
    // fires.
    if (!isPrivateWasNull && isPrivate == null) {
      errors = BuilderUtils.missingProperty("isPrivate", "private", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The casts only run when errors is empty, which relies on every null field having produced an
    // error above.
    return CheckElement(
      id = id as String,
      text = text as String,
      completed = completed as Boolean,
      isPrivate = isPrivate as Boolean
    )
  }

  public override fun toJson(writer: JsonWriter, value: CheckElement?) {
    // toJson does not accept null; writing an absent element requires wrapping the adapter with
    // nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("completed")
    booleanAdapter.toJson(writer, value.completed)
    writer.name("private")
    booleanAdapter.toJson(writer, value.isPrivate)
    writer.endObject()
  }
}
