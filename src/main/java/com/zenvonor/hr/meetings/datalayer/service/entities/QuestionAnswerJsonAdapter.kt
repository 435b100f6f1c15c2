/*
 * Maps QuestionAnswer to a JSON object with message, author and created_at. The two strings are
 * read through a shared String adapter and author through the Employee adapter that Moshi
 * supplies. All three keys are required: a null value or an absent key is recorded, and once the
 * object is closed every problem is thrown together as one JsonDataException. Writing emits the
 * three keys in that order.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class QuestionAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionAnswer>() {
    /**
     * The Kotlin property date maps to the JSON key created_at, which is index 2 here, and the
     * error messages below name both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message", "author", "created_at"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )
    private val employeeAdapter: JsonAdapter<Employee> = moshi.adapter(
        Employee::class.java,
        emptySet(), "author"
    )

    @Suppress("LongMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): QuestionAnswer {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var message: String? = null
        var author: Employee? = null
        var date: String? = null
        // A key present with null sets its flag, so it is reported only as an unexpected null and
        // not a second time as missing.
        var messageSetToNull = false
        var authorSetToNull = false
        var dateSetToNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole values, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("message", "message", reader, errors)
                            messageSetToNull = true
                        }
                        else -> message = result
                    }
                }
                1 -> {
                    val result = employeeAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("author", "author", reader, errors)
                            authorSetToNull = true
                        }
                        else -> author = result
                    }
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("date", "created_at", reader, errors)
                            dateSetToNull = true
                        }
                        else -> date = result
                    }
                }
            }
        }
        reader.endObject()

        // For example, {"message":"hi"} yields two errors, one for author and one for created_at,
        // joined by a newline in a single exception.
        if (!messageSetToNull && message == null) {
            errors = BuilderUtils.missingProperty("message", "message", reader, errors)
        }
        if (!authorSetToNull && author == null) {
            errors = BuilderUtils.missingProperty("author", "author", reader, errors)
        }
        if (!dateSetToNull && date == null) {
            errors = BuilderUtils.missingProperty("date", "created_at", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // All three values are non-null here because any null or absent key left an entry in
        // errors, so the !! calls cannot throw.
        return QuestionAnswer(
            message = message!!, author = author!!, date = date!!
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionAnswer?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("author")
        // The author is written through the same Employee adapter used for reading, so its JSON
        // shape matches on both paths.
        employeeAdapter.toJson(writer, value.author)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionAnswer)"
}
