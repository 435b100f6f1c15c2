/*
 * Converts Comment to and from JSON by streaming through the object once. text and date go through
 * a shared String adapter, the nested attachment and author objects are handed to their own Moshi
 * adapters, and unknown keys are skipped. Required-field errors are gathered and thrown together
 * after the object ends; attachment takes no part in them because it is optional.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class CommentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Comment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "date", "attachment",
      "author")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * The adapter's type is declared nullable so that decoding may store null into the optional
   * attachment field.
   */
  private val attachmentAdapter: JsonAdapter<Attachment?> =
      moshi.adapter(Attachment::class.java, emptySet(), "attachment")

  /**
   * Author decoding is delegated entirely to this adapter, so any exception it throws escapes
   * immediately, before the collected errors here are reported.
   */
  private val employeeAdapter: JsonAdapter<Employee> = moshi.adapter(Employee::class.java,
      emptySet(), "author")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Comment").append(')') }

  public override fun fromJson(reader: JsonReader): Comment {
    // Problems are collected and reported together once the object has been read.
    var errors: Set<String> = emptySet()
    var text: String? = null
    var date: String? = null
    var attachment: Attachment? = null
    var author: Employee? = null
    var textWasNull = false
    var dateWasNull = false
    // attachment has no WasNull flag: an explicit null and an absent key both leave it null
    // without raising an error.
    var authorWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            errors = BuilderUtils.unexpectedNull("text", "text", reader, errors)
            textWasNull = true
          }
        }
        1 -> {
          date = stringAdapter.fromJson(reader)
          if (date == null) {
            errors = BuilderUtils.unexpectedNull("date", "date", reader, errors)
            dateWasNull = true
          }
        }
        // Example: "attachment":null stores null here and the comment still builds if text, date
        // and author are valid.
        2 -> {
          attachment = attachmentAdapter.fromJson(reader)
        }
        3 -> {
          author = employeeAdapter.fromJson(reader)
          if (author == null) {
            errors = BuilderUtils.unexpectedNull("author", "author", reader, errors)
            authorWasNull = true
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
    if (!textWasNull && text == null) {
      errors = BuilderUtils.missingProperty("text", "text", reader, errors)
    }
    if (!dateWasNull && date == null) {
      errors = BuilderUtils.missingProperty("date", "date", reader, errors)
    }
    if (!authorWasNull && author == null) {
      errors = BuilderUtils.missingProperty("author", "author", reader, errors)
    }
    // Errors from text, date and author are reported together, one per line, in a single
    // JsonDataException.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return Comment(
      text = text as String,
      date = date as String,
      attachment = attachment,
      author = author as Employee
    )
  }

  public override fun toJson(writer: JsonWriter, value: Comment?) {
    // A null comment is rejected rather than written out as JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("attachment")
    // A null attachment is passed to attachmentAdapter unchanged, so how it is written depends on
    // that adapter.
    attachmentAdapter.toJson(writer, value.attachment)
    writer.name("author")
    employeeAdapter.toJson(writer, value.author)
    writer.endObject()
  }
}
