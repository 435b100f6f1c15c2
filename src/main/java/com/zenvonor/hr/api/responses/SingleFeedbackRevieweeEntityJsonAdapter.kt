/*
 * Moshi adapter for SingleFeedbackRevieweeEntity, mapping the JSON keys "image", "full_name" and
 * "id" to the fields of the same names. fromJson reads the keys in any order and skips unknown
 * ones. Explicit nulls and missing keys for the two required strings go into one set, which is
 * thrown as a single JsonDataException after the object ends. Only the optional image sets a mask
 * bit: when image was read the constructor is called directly, otherwise the defaults constructor
 * is called by reflection and cached. toJson writes all three keys.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.BuilderUtils

class SingleFeedbackRevieweeEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleFeedbackRevieweeEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * Serves both full_name and id, which are both non-null strings in the entity.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "full_name")

    private var constructorRef: Constructor<SingleFeedbackRevieweeEntity>? = null

    override fun fromJson(reader: JsonReader): SingleFeedbackRevieweeEntity {
        reader.beginObject()

        var image: String? = null
        var _mask0 = -1
        var full_name: String? = null
        var id: String? = null
        // These flags stop a field that was present but null from also being reported as missing
        // in the checks after the loop.
        var fullNameWasNull = false
        var idWasNull = false
        var missingPropertyBuilder: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // image.
                    image = nullableStringAdapter.fromJson(reader)
                    // Bit 0 corresponds to image, the first constructor parameter and the only one
                    // with a default.
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    // full_name.
                    val _result = stringAdapter.fromJson(reader)
                    if (_result == null) {
                        missingPropertyBuilder =
                            BuilderUtils.unexpectedNull("full_name", "full_name", reader,
                                missingPropertyBuilder)
                        fullNameWasNull = true
                    } else {
                        full_name = _result
                    }
                }
                2 -> {
                    // id.
                    val _result = stringAdapter.fromJson(reader)
                    if (_result == null) {
                        missingPropertyBuilder =
                            BuilderUtils.unexpectedNull("id", "id", reader, missingPropertyBuilder)
                        idWasNull = true
                    } else {
                        id = _result
                    }
                }
            }
        }

        reader.endObject()

        // Example: {"id":"7"} leaves full_name null without its flag set, so a missing-property
        // message is added and the throw below fires; {"full_name":null,"id":"7"} is reported
        // once, as an unexpected null.
        if (!fullNameWasNull && full_name == null) {
            missingPropertyBuilder =
                BuilderUtils.missingProperty("full_name", "full_name", reader,
                    missingPropertyBuilder)
        }
        if (id == null && !idWasNull) {
            missingPropertyBuilder =
                BuilderUtils.missingProperty("id", "id", reader, missingPropertyBuilder)
        }
        if (missingPropertyBuilder.isNotEmpty()) {
            throw JsonDataException(missingPropertyBuilder.joinToString("\n"))
        }

        // 0xfffffffe is -1 with bit 0 cleared, so image was present; if it was absent the mask
        // stays -1 and the reflective call lets image take its default of null.
        return if (_mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SingleFeedbackRevieweeEntity(
                image = image,
                full_name = full_name!!,
                id = id!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val defaultConstructor: Constructor<SingleFeedbackRevieweeEntity> =
                this.constructorRef ?: SingleFeedbackRevieweeEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                ).also {
                    // Cached so later calls skip the reflective constructor lookup.
                    this.constructorRef = it
                }
            // Argument order matches the looked-up signature: three strings, the mask, then a null
            // marker.
            defaultConstructor.newInstance(image, full_name, id, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SingleFeedbackRevieweeEntity?) {
        // A null entity throws rather than being written as JSON null.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // image.
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        // full_name.
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.full_name)
        // id.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SingleFeedbackRevieweeEntity)"
    }
}
