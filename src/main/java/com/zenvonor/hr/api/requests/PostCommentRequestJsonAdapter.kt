/*
 * Reads and writes PostCommentRequest as a JSON object with the single string key comment.
 * fromJson scans the object, routes the matching key through a string adapter and skips any other
 * key. A null or absent comment is collected into a set, which is thrown as one JsonDataException
 * after the object closes. toJson writes the key and rejects a null request.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class PostCommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentRequest>() {

    private val options: Options = Options.of("comment")

    private val stringAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "comment")


    override fun toString(): String = "GeneratedJsonAdapter(PostCommentRequest)"
    override fun fromJson(reader: JsonReader): PostCommentRequest {
        var comment: kotlin.String? = null
        var missingProperties = setOf<String>()
        // Marks an explicit null so the absent-key check below does not add a second entry for
        // comment.
        var comment_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // When the key repeats, each read overwrites the previous value, but a null
                    // recorded earlier stays in the set and still causes the throw.
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        missingProperties =
                            unexpectedNull("comment", "comment", reader, missingProperties)
                        comment_isSet = true
                    }
                }

                -1 -> {

                    // Unmatched names (selectName returned -1) are still pending and must be
                    // skipped before their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (comment == null && !comment_isSet) {
            missingProperties = missingProperty("comment", "comment", reader, missingProperties)
        }
        return if (missingProperties.size == 0) {
            PostCommentRequest(comment!!)
        } else {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
    }

    override fun toJson(writer: JsonWriter, value: PostCommentRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.endObject()
    }
}
