/*
 * Converts TimeOffHistoryResponse to and from JSON using Moshi: data is required and non-null,
 * while success is optional with a default. fromJson records a null or missing data as errors and
 * throws them together once the object has been read. Otherwise it builds the response directly
 * when success was present, or through a cached synthetic constructor that defaults success when
 * it was absent. toJson writes both keys.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import java.lang.reflect.Constructor
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

@OptIn(ExperimentalStdlibApi::class)
class TimeOffHistoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeOffHistoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    /**
     * Non-null type for data; if it yields null, fromJson reports that as an unexpected null
     * instead of storing it.
     */
    private val timeOffHistoryEntityAdapter: JsonAdapter<TimeOffHistoryEntity> =
        moshi.adapter<TimeOffHistoryEntity>(
            TimeOffHistoryEntity::class.java,
            emptySet(),
            "data",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    // Cached synthetic constructor that fills in default values for absent properties.
    private var constructorRef: Constructor<TimeOffHistoryResponse>? = null

    override fun fromJson(reader: JsonReader): TimeOffHistoryResponse {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var i = -1
        // Set when data arrives as an explicit null, so the missing-property error after the loop
        // is not added on top of the null error.
        var dataSetToNull = false
        var data: TimeOffHistoryEntity? = null
        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val nullable = this.timeOffHistoryEntityAdapter.fromJson(reader)
                    if (nullable != null) {
                        data = nullable
                    } else {
                        errors =
                            BuilderUtils
                                .addUnexpectedNull("data_", "data", reader, errors)
                        // Reading continues after this, so the remaining keys are still consumed
                        // before the errors are thrown.
                        dataSetToNull = true
                    }
                }

                1 -> {
                    success = this.nullableBooleanAdapter.fromJson(reader)
                    // -3 clears bit 1, which is success's index in options. data's bit 0 is never
                    // cleared, so the full-match value is -3 rather than -4.
                    i = i and -3
                }
            }
        }
        reader.endObject()
        // This fires only when the data key never appeared; a key present with a null value was
        // already recorded in the loop.
        if (data == null && !dataSetToNull) {
            errors = BuilderUtils.addMissingProperty("data_", "data", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // i equals -3 only when success was present. data!! then holds, because any null or
        // missing data has already thrown.
        if (i == -3) {
            return TimeOffHistoryResponse(
                data!!,
                success,
            )
        }
        val constructor =
            this.constructorRef
                ?: TimeOffHistoryResponse::class.java.getDeclaredConstructor(
                    TimeOffHistoryEntity::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also {
                    this.constructorRef = it
                }
        // Here i is -1, so the synthetic constructor substitutes success's default, null. data is
        // passed as parsed, and since it declares no default, its set bit has no effect.
        return constructor.newInstance(
            data,
            success,
            i,
            null as Any?,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TimeOffHistoryResponse?,
    ) {
        // A null value throws; wrap this adapter with nullSafe() to allow writing JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.timeOffHistoryEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        this.nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimeOffHistoryResponse)"
}
