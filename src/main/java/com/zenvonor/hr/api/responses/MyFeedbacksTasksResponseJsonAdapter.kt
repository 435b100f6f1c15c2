/*
 * Converts MyFeedbacksTasksResponse to and from a JSON object with the keys "data" and "success",
 * both required and both non-null. fromJson reads the keys in any order and skips unknown ones. It
 * records an error for each explicit null and, after the object closes, one for each absent key.
 * It then throws a single JsonDataException that joins all the messages with newlines, and builds
 * the response only if no errors were recorded. toJson writes "data" then "success" and rejects a
 * null value.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyFeedbacksTasksResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MyFeedbacksTasksResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val feedbacksItemEntityAdapter: JsonAdapter<FeedbacksItemEntity> =
        moshi.adapter(FeedbacksItemEntity::class.java, emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(MyFeedbacksTasksResponse)"

    override fun fromJson(reader: JsonReader): MyFeedbacksTasksResponse {
        // every null or missing property is collected before failing
        var errors: Set<String?> = emptySet()
        // Each Null flag marks a key that was present but null, so the missing-key check after the
        // loop does not report it a second time.
        var dataNull: Boolean = false
        var data: FeedbacksItemEntity? = null
        var successNull: Boolean = false
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val data__ = feedbacksItemEntityAdapter.fromJson(reader)
                    if (data__ == null) {
                        errors = errors + Util.unexpectedNull("data_", "data", reader).message
                        dataNull = true
                    } else data =
                        data__
                }
                1 -> {
                    val success__ = booleanAdapter.fromJson(reader)
                    if (success__ == null) {
                        errors = errors + Util.unexpectedNull("success", "success", reader).message
                        successNull = true
                    } else success =
                        success__
                }
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (data == null && !dataNull) {
            errors = errors + Util.missingProperty("data_", "data", reader).message
        }
        // Example: for {"data": null}, data is skipped here because dataNull is set, but success
        // is reported missing, so the exception carries two lines.
        if (success == null && !successNull) {
            errors = errors + Util.missingProperty("success", "success", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These !! assertions cannot fail, because a null data or success always leaves an entry
        // in errors and causes the throw above.
        var result = MyFeedbacksTasksResponse(
                data = data!!,
                success = success!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MyFeedbacksTasksResponse?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        feedbacksItemEntityAdapter.toJson(writer, value_.data)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
