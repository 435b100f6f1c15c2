/*
 * Reads and writes SessionEntity as a JSON object whose only known key is token. Because token is
 * nullable, fromJson never reports errors: unknown keys are skipped, and a null or absent token
 * both produce null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SessionEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "token")

    override fun fromJson(reader: JsonReader): SessionEntity? {
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If token appears more than once, the last value read is the one kept.
                0 -> token = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SessionEntity(token)
    }

    override fun toJson(writer: JsonWriter, value: SessionEntity?) {
        value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        this.nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SessionEntity)"

}
