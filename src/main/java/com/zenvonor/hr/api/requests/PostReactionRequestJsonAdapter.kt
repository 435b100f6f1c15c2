/*
 * Reads and writes PostReactionRequest as a JSON object with the single string key reaction.
 * fromJson scans the object, routes the matching key through a string adapter and skips any other
 * key. A null or absent reaction is collected into a set, which is thrown as one JsonDataException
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

class PostReactionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostReactionRequest>() {

    private val options: Options = Options.of("reaction")

    private val stringAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "reaction")


    override fun toString(): String = "GeneratedJsonAdapter(PostReactionRequest)"
    override fun fromJson(reader: JsonReader): PostReactionRequest {
        var reaction: kotlin.String? = null
        var missingProperties = setOf<String>()
        // Records an explicit null so the absent-key check after the loop does not report reaction
        // twice.
        var reaction_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reaction = stringAdapter.fromJson(reader)
                    if (reaction == null) {
                        missingProperties =
                            unexpectedNull("reaction", "reaction", reader, missingProperties)
                        reaction_isSet = true
                    }
                }

                -1 -> {

                    // An unmatched name stays pending after selectName returns -1, so it is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (reaction == null && !reaction_isSet) {
            missingProperties = missingProperty("reaction", "reaction", reader, missingProperties)
        }
        // For example, {"reaction":"like","x":1} skips x and builds the request, while {} records
        // reaction as missing and throws.
        return if (missingProperties.size == 0) {
            PostReactionRequest(reaction!!)
        } else {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
    }

    override fun toJson(writer: JsonWriter, value: PostReactionRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reaction")
        stringAdapter.toJson(writer, value.reaction)
        writer.endObject()
    }
}
