/*
 * Reads and writes DownloadPayrollData with Moshi, using one delegate adapter per property type.
 * Every property is nullable, so fromJson needs no error set or mask. It stores whatever each
 * known key holds, skips unknown keys, and passes all three values to the constructor.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class DownloadPayrollDataJsonAdapter(moshi: Moshi): JsonAdapter<DownloadPayrollData>() {
    private val options = JsonReader.Options.of("request_id", "url", "status")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "request_id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "url")
    private val nullableDownloadPayrollStatusEntityAdapter = moshi.adapter<DownloadPayrollStatusEntity?>(DownloadPayrollStatusEntity::class.java, setOf(), "status")

    /**
     * An absent key leaves its variable null, the same as the constructor's null defaults, so
     * absent and explicit null give equal results; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): DownloadPayrollData {
        var request_id: Int? = null
        var url: String? = null
        var status: DownloadPayrollStatusEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> request_id = nullableIntAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableDownloadPayrollStatusEntityAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DownloadPayrollData(request_id, url, status)
    }

    /**
     * Writes all three keys in the order of options; a null entity throws, so callers writing
     * nullable values must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DownloadPayrollData?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("request_id")
        nullableIntAdapter.toJson(writer, value.request_id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("status")
        nullableDownloadPayrollStatusEntityAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DownloadPayrollData)"
}
