/*
 * Moshi adapter that converts SingleFeedbackResponse to and from a JSON object with a required
 * "data" object and an optional "success" boolean. fromJson reads keys in any order and skips
 * unknown ones. Problems with "data" are collected in a set and thrown as one JsonDataException
 * once the object is closed. Only "success" has a bit in the mask, because data has no default.
 * The mask decides between the direct constructor and the cached reflective defaults constructor.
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

class SingleFeedbackResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleFeedbackResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val singleFeedbackDataEntityAdapter: JsonAdapter<SingleFeedbackDataEntity> =
        moshi.adapter(SingleFeedbackDataEntity::class.java, emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private var constructorRef: Constructor<SingleFeedbackResponse>? = null

    override fun fromJson(reader: JsonReader): SingleFeedbackResponse {
        reader.beginObject()

        var data: SingleFeedbackDataEntity? = null
        var _mask0 = -1
        var success: Boolean? = null
        // Separates an explicit JSON null from a missing key, so the check after the loop adds a
        // missing-property message only when the key never appeared, not a second message for the
        // same field.
        var dataWasNull = false
        var missingPropertyBuilder: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // data.
                    val _result = singleFeedbackDataEntityAdapter.fromJson(reader)
                    if (_result == null) {
                        missingPropertyBuilder =
                            BuilderUtils.unexpectedNull("data_", "data",
                                reader, missingPropertyBuilder)
                        dataWasNull = true
                    } else {
                        data = _result
                    }
                }
                1 -> {
                    // success.
                    success = nullableBooleanAdapter.fromJson(reader)
                    // Bit 1 matches success's place as the second constructor parameter; bit 0,
                    // for the required data, is never cleared.
                    _mask0 = _mask0 and 0x2.inv()
                }
            }
        }

        reader.endObject()

        if (data == null && !dataWasNull) {
            missingPropertyBuilder =
                BuilderUtils.missingProperty("data_", "data", reader,
                    missingPropertyBuilder)
        }
        // Example: {"success":true} leaves data null with dataWasNull false, so the
        // missing-property message is added and the throw happens here.
        if (missingPropertyBuilder.isNotEmpty()) {
            throw JsonDataException(missingPropertyBuilder.joinToString("\n"))
        }

        // 0xfffffffd is -1 with only bit 1 cleared, meaning "success" was present; without that
        // key the mask stays -1 and the reflective call gives success its default of null.
        return if (_mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SingleFeedbackResponse(
                data = data!!,
                success = success
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val defaultConstructor: Constructor<SingleFeedbackResponse> =
                this.constructorRef ?: SingleFeedbackResponse::class.java.getDeclaredConstructor(
                    SingleFeedbackDataEntity::class.java, Boolean::class.javaObjectType,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            // data is non-null here because a missing or null data has already thrown above.
            defaultConstructor.newInstance(data, success, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SingleFeedbackResponse?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // data.
        writer.name("data")
        singleFeedbackDataEntityAdapter.toJson(writer, value_.data)
        // success.
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SingleFeedbackResponse)"
    }
}
