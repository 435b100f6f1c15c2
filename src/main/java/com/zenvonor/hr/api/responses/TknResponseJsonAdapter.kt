package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull
import com.squareup.moshi.Types

/**
 * Converts between the [JSON]([TknResponse]) and [TknResponse]
 * */
class TknResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TknResponse>() {

    /**
     * Indices from selectName follow this order: 0 success, 1 error_code, 2 errors, 3 data; the
     * branches below must match it.
     */
    private val options = JsonReader.Options.of("success", "error_code", "errors", "data")

    /** [booleanAdapter] is used to convert the success from [JSON] */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    /** [nullableStringAdapter] is used to convert the error_code from [JSON] */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "error_code")

    /** [nullableListOfNullableEAdapter] is used to convert the errors list from [JSON] */
    private val nullableListOfNullableEAdapter = moshi.adapter<List<String?>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors"
    )

    /**
     * The [tknEntityAdapter] is used to convert the [JSON] data from [TknEntity]
     * */
    private val tknEntityAdapter: JsonAdapter<TknEntity> = moshi.adapter(TknEntity::class.java, emptySet(), "data")

    /**
     * Reads the [JSON]([TknResponse]) value [TknResponse]
     *
     * @param reader is the JSON reader to read the tkn response from
     *
     * @return [TknResponse]
     * */
    override fun fromJson(reader: JsonReader): TknResponse {
        // Errors are collected so one JsonDataException can report problems with both success and
        // data, joined by newlines.
        var errors = emptySet<String>()
        var success: Boolean? = null
        var errorCode: String? = null
        var errorList: List<String?>? = null
        var data: TknEntity? = null

        var successMissed = false
        var dataMissed = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {

                    val temp = booleanAdapter.fromJson(reader)

                    if (temp == null) {
                        errors = missingProperty("success", "success", reader, errors)
                        successMissed = true

                    } else {
                        success = temp
                    }
                }

                // Absent and explicit null both leave errorCode null, the same as the constructor
                // default, so no set flag is needed.
                1 -> errorCode = nullableStringAdapter.fromJson(reader)

                // The list itself and its elements may be null; absence and null are treated
                // alike, as for error_code.
                2 -> errorList = nullableListOfNullableEAdapter.fromJson(reader)

                3 -> {

                    // A failure inside the nested entity adapter leaves the loop at once, before
                    // the errors collected here are thrown.
                    val temp = tknEntityAdapter.fromJson(reader)

                    if (temp == null) {
                        // For this key the first name passed is data_ while the JSON key is data;
                        // the other keys pass the same name twice.
                        errors = missingProperty("data_", "data", reader, errors)
                        dataMissed = true

                    } else {
                        data = temp
                    }
                }

                /* skip names that are not in [options] together with their values */
                -1 -> {
                    reader.skipName()
                    // Both the name and the value must be consumed so the next selectName starts
                    // at a key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        /* record an error if the success was absent and no error was recorded for it yet */
        if (!successMissed && success == null) {
            errors = unexpectedNull("success", "success", reader, errors)
        }

        /* record an error if the data was absent and no error was recorded for it yet */
        if (!dataMissed && data == null) {
            errors = unexpectedNull("data_", "data", reader, errors)
        }

        /* if the errors property is not the empty set, throw a JsonDataException */
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        /* create the [TknResponse] */
        return TknResponse(success!!, errorCode, errorList, data!!)
    }

    /**
     * Writes the [value] ([TknResponse]) as [JSON]([TknResponse])
     *
     * @param writer is the JSON writer used to write the key value for success,
     *               error_code, errors, and data
     * @param value is the [TknResponse] to be converted
     * */
    override fun toJson(writer: JsonWriter, value: TknResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // All four keys are written in this fixed order, including error_code and errors when they
        // are null.
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)

        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value.error_code)

        writer.name("errors")
        nullableListOfNullableEAdapter.toJson(writer, value.errors)

        writer.name("data")
        tknEntityAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    /**
     * @return A [String] representation of the object
     * */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TknResponse)"
    }
}
