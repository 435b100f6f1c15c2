/*
 * Reads and writes the JSON object {"code": "..."} as a DocumentUpdateCodesEntity using Moshi.
 * fromJson walks the object's names, keeps the string found under "code" and skips every other
 * name. It gathers problems into a set instead of failing at the first one, and after the object
 * closes it throws one JsonDataException if "code" was null or absent. toJson writes the single
 * "code" field back and refuses a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentUpdateCodesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentUpdateCodesEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentUpdateCodesEntity)"

    override fun fromJson(reader: JsonReader): DocumentUpdateCodesEntity {
        // Problems are collected so that all of them are reported together.
        var errors: Set<Throwable> = emptySet()
        var code: String? = null
        // Set when "code" appeared with an explicit null, so that case reports only unexpectedNull
        // and is not reported a second time as missing; for example {"code": null} yields one
        // unexpectedNull error, while {} yields one missingProperty error.
        var codeNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value==null) {
                        errors = errors + Util.unexpectedNull("code", "code", reader)
                        codeNull = true
                    } else {
                        code = value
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
        if (code == null && !codeNull) {
            errors = errors + Util.missingProperty("code", "code", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        var result = DocumentUpdateCodesEntity(
                code = code!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: DocumentUpdateCodesEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
