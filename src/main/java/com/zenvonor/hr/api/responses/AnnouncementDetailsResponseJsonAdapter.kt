/*
 * Converts AnnouncementDetailsResponse to and from JSON, where data is required and success may be
 * absent or null. fromJson reads the whole object before judging it, gathering messages about a
 * null or missing data into one set and throwing them together. A mask records whether success was
 * seen, so its declared default applies only when the key is absent.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class AnnouncementDetailsResponseJsonAdapter(
            moshi: Moshi
                ) : JsonAdapter<AnnouncementDetailsResponse>() {
        
                private val options: JsonReader.Options = JsonReader.Options.of("data",
                        "success")
        
                private val announcementEntityAdapter: JsonAdapter<AnnouncementEntity> = moshi.adapter(AnnouncementEntity::class.java, emptySet(),
                "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "success")
        
                override fun toString(): String = buildString(45) {
                    append("GeneratedJsonAdapter(").append("AnnouncementDetailsResponse").append(')') }
                
    override fun fromJson(reader: JsonReader): AnnouncementDetailsResponse? {
            // Problems are collected and reported together after the whole object was read.
            var errors: Set<String> = emptySet()
            var data: AnnouncementEntity? = null
            var success: Boolean? = null
            // Marks that data was present but null, so the missing-property check after the loop
            // does not add a second message for it.
            var `data_`: Boolean = false
            var mask = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    0 -> {
                        val _tmp = this.announcementEntityAdapter.fromJson(reader)
                        if (_tmp != null) {
                            data = _tmp
                        } else {
                            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                            `data_` = true
                        }
                    }
                    1 -> {
                        success = this.nullableBooleanAdapter.fromJson(reader)
                        // Setting -3 clears the bit with value 2, the success position, so an
                        // explicit null still takes the two-argument constructor.
                        mask = -3
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            if (data == null && !`data_`) {
                errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
            }
            // Errors are thrown before the data!! calls below, as one JsonDataException whose
            // message joins every recorded problem with newlines.
            if (errors.size != 0) {
                throw JsonDataException(errors.joinToString("\n"))
            }
            if (mask == -3) {
                return AnnouncementDetailsResponse(data!!, success)
            }
            // Here success was never seen and takes its default from the class declaration.
            return AnnouncementDetailsResponse(data = data!!)
        }
    
    override fun toJson(writer: JsonWriter, value: AnnouncementDetailsResponse?) {
                if (value == null) {
                    throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("data")
                // data is non-nullable on the class, so the entity adapter always receives an
                // object here.
                this.announcementEntityAdapter.toJson(writer, value.data)
                writer.name("success")
                this.nullableBooleanAdapter.toJson(writer, value.success)
                writer.endObject()
            }
            
            
    }
