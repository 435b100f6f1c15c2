package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Parsing never fails over the token field itself, because every value it accepts may be null.
 */
class SessionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SessionEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.a("token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.b(String::class.java,
            emptySet(), "token")

    override fun fromJson(reader: JsonReader): SessionEntity? {
        var token: String? = null

        reader.f()
        while (reader.t()) {
            when (reader.V(this.options)) {
                -1 -> {
                    reader.X()
                    reader.Y()
                }
                // An explicit null is stored without error, and a missing key leaves token null.
                0 -> token = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.h()
        return SessionEntity(token)
    }

    override fun toJson(writer: JsonWriter, value: SessionEntity?) {
        value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.f()
        writer.v("token")
        this.nullableStringAdapter.toJson(writer, value.token)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SessionEntity)"

}
