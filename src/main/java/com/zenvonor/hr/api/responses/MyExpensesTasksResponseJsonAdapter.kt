/*
 * Reads and writes MyExpensesTasksResponse as a JSON object with the keys "data" and "success",
 * passing each value to an adapter taken from the given Moshi instance. fromJson walks the keys
 * once, stores each recognised value in a local and skips unknown keys. After the object closes it
 * checks for absent keys and throws one exception that lists every problem. toJson writes both
 * keys in a fixed order. "data" is required and must not be null, while "success" may be null or
 * absent.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyExpensesTasksResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MyExpensesTasksResponse>() {
    /**
     * The index order matters: selectName returns 0 for "data" and 1 for "success", and the when
     * branches below depend on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val myExpensesTasksDataEntityAdapter: JsonAdapter<MyExpensesTasksDataEntity> =
        moshi.adapter(MyExpensesTasksDataEntity::class.java, emptySet(), "data")

    /**
     * Built from the boxed Boolean class so that a JSON null can come back as null and be stored
     * in the nullable success field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(MyExpensesTasksResponse)"

    override fun fromJson(reader: JsonReader): MyExpensesTasksResponse {
        // every null or missing property is collected before failing
        var errors: Set<String?> = emptySet()
        var dataNull: Boolean = false
        var data: MyExpensesTasksDataEntity? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val data__ = myExpensesTasksDataEntityAdapter.fromJson(reader)
                    if (data__ == null) {
                        errors = errors + Util.unexpectedNull("data_", "data", reader).message
                        dataNull = true
                    } else data =
                        data__
                }
                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // dataNull separates an explicit null, already reported in the loop, from an absent key,
        // so each case adds only one message.
        if (data == null && !dataNull) {
            errors = errors + Util.missingProperty("data_", "data", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return MyExpensesTasksResponse(
                data = data!!,
                success = success
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyExpensesTasksResponse?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        myExpensesTasksDataEntityAdapter.toJson(writer, value_.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
