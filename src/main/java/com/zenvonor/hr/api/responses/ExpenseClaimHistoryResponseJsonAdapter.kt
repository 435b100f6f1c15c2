/*
 * Reads and writes ExpenseClaimHistoryResponse with Moshi, where data is required and success is
 * optional. fromJson records a null data as an error through set0, reports data as missing if it
 * never appeared, and throws all errors together. It builds the response directly when success was
 * read, and otherwise through a cached Kotlin defaults constructor that receives mask0.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class ExpenseClaimHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExpenseClaimHistoryResponse>() {
    private val options = JsonReader.Options.of("data", "success")
    private val claimHistoryEntityAdapter = moshi.adapter<ClaimHistoryEntity>(ClaimHistoryEntity::class.java, emptySet(),
                "data")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
                "success")

    @Volatile
    private var constructorRef: Constructor<ExpenseClaimHistoryResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExpenseClaimHistoryResponse)"

    override fun fromJson(reader: JsonReader): ExpenseClaimHistoryResponse? {
        var errors = emptySet<String>()
        reader.beginObject()
        var data_: ClaimHistoryEntity? = null
        var success: Boolean? = null
        // True only when data was present but null, so it is not also reported as missing.
        var set0 = false
        // Bit 1 is cleared once "success" has been read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = claimHistoryEntityAdapter.fromJson(reader)
                    if (data_ == null) {
                        errors = unexpectedNull("data_",
                                "data", reader, errors)
                        set0 = true
                    }
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // 0xfffffffd is every bit except bit 1, matching options index 1 for success;
                    // after the loop mask0 is -1 if success was absent and 0xfffffffd if it
                    // appeared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if ((data_ == null) && !set0) {
            errors = missingProperty("data_", "data", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Only success can change mask0, so this tests whether success appeared, even with a null
        // value.
        return if (mask0 == 0xfffffffd.toInt()) {
            ExpenseClaimHistoryResponse(
                data = data_!!,
                success = success
            )
        } else {
            // Example: a body holding only data leaves mask0 at -1, so this path runs and success
            // takes its declared default of null.
            val constructorRef = this.constructorRef ?: ExpenseClaimHistoryResponse::class.java.getDeclaredConstructor(
                    ClaimHistoryEntity::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )!!.also {
                this.constructorRef = it
            }
            constructorRef.newInstance(
                    data_,
                    success,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpenseClaimHistoryResponse?) {
        // Only objects are written here; nullable output needs the adapter wrapped with
        // nullSafe().
        value_ ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        with(value_) {
            writer.beginObject()
            writer.name("data")
            claimHistoryEntityAdapter.toJson(writer, data)
            writer.name("success")
            nullableBooleanAdapter.toJson(writer, success)
            writer.endObject()
        }
    }
}
