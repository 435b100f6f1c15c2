/*
 * Converts AnnouncementAttachmentEntity to and from a JSON object whose four keys are all nullable
 * strings. fromJson fills a local for each recognised key and then calls the constructor directly,
 * with no mask, so a missing key and an explicit null both yield null. toJson writes every key in
 * the options order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnnouncementAttachmentEntityJsonAdapter(
            moshi: Moshi
                ) : JsonAdapter<AnnouncementAttachmentEntity>() {
        
                private val options: JsonReader.Options = JsonReader.Options.of("original",
                        "thumb_url",
                        "square_url",
                        "large_url")
        
                /**
                 * A single nullable string adapter handles all four keys; only the first name is
                 * passed to it.
                 */
                private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                "original")
        
                override fun toString(): String = buildString(45) {
                    append("GeneratedJsonAdapter(").append("AnnouncementAttachmentEntity").append(')') }
                
    override fun fromJson(reader: JsonReader): AnnouncementAttachmentEntity? {
            var original: String? = null
            var thumb_url: String? = null
            var square_url: String? = null
            var large_url: String? = null
            // beginObject fails on input that is not a JSON object, such as an array or a bare
            // string.
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    // A repeated key overwrites the earlier value, so the last occurrence in the
                    // JSON wins.
                    0 -> original = this.nullableStringAdapter.fromJson(reader)
                    1 -> thumb_url = this.nullableStringAdapter.fromJson(reader)
                    2 -> square_url = this.nullableStringAdapter.fromJson(reader)
                    3 -> large_url = this.nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // All four properties are passed by name, so reordering the data class parameters does
            // not change which value lands where.
            return AnnouncementAttachmentEntity(
                    original = original,
                    thumb_url = thumb_url,
                    square_url = square_url,
                    large_url = large_url
                    )
        }
    
    override fun toJson(writer: JsonWriter, value: AnnouncementAttachmentEntity?) {
                if (value == null) {
                    throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                // Whether a null value appears as a JSON null or is dropped follows the writer's
                // serializeNulls setting.
                writer.name("original")
                this.nullableStringAdapter.toJson(writer, value.original)
                writer.name("thumb_url")
                this.nullableStringAdapter.toJson(writer, value.thumb_url)
                writer.name("square_url")
                this.nullableStringAdapter.toJson(writer, value.square_url)
                writer.name("large_url")
                this.nullableStringAdapter.toJson(writer, value.large_url)
                writer.endObject()
            }
            
            
    }
