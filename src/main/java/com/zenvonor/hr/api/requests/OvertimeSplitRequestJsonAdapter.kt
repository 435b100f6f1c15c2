/*
 * Converts OvertimeSplitRequest to and from a JSON object with the integer keys id, with_salary
 * and with_leave. fromJson walks the object once, matching each key against a prebuilt options
 * table and sending its value through one shared Int adapter, and it skips unknown keys. Null
 * values and absent keys are both collected into a set of problems instead of failing at once.
 * After the object closes, a non-empty set is thrown as a single JsonDataException. toJson writes
 * the three keys in a fixed order and refuses a null value.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class OvertimeSplitRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OvertimeSplitRequest>() {

    /**
     * Key order here fixes the indices selectName returns: 0 is id, 1 is with_salary, 2 is
     * with_leave, and any other key gives -1.
     */
    private val options: Options = Options.of("id",
            "with_salary",
            "with_leave")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter<kotlin.Int>(kotlin.Int::class.java,
            emptySet(), "id")


    override fun toString(): String = "GeneratedJsonAdapter(OvertimeSplitRequest)"
    override fun fromJson(reader: JsonReader): OvertimeSplitRequest {
        var id: kotlin.Int? = null
        var with_salary: kotlin.Int? = null
        var with_leave: kotlin.Int? = null
        var missingProperties = setOf<String>()
        // These flags are set only when a key arrives with an explicit null, so the missing checks
        // after the loop do not report that key a second time.
        var id_isSet = false
        var with_salary_isSet = false
        var with_leave_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        missingProperties =
                                unexpectedNull("id", "id", reader, missingProperties)
                        id_isSet = true
                    }
                }

                1 -> {
                    with_salary = intAdapter.fromJson(reader)
                    if (with_salary == null) {
                        missingProperties =
                                unexpectedNull("with_salary", "with_salary", reader, missingProperties)
                        with_salary_isSet = true
                    }
                }

                2 -> {
                    with_leave = intAdapter.fromJson(reader)
                    if (with_leave == null) {
                        missingProperties =
                                unexpectedNull("with_leave", "with_leave", reader, missingProperties)
                        with_leave_isSet = true
                    }
                }

                -1 -> {

                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value; skipValue also skips a nested object or array whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (id == null && !id_isSet) {
            missingProperties = missingProperty("id", "id", reader, missingProperties)
        }
        if (with_salary == null && !with_salary_isSet) {
            missingProperties =
                    missingProperty("with_salary", "with_salary", reader, missingProperties)
        }
        if (with_leave == null && !with_leave_isSet) {
            missingProperties =
                    missingProperty("with_leave", "with_leave", reader, missingProperties)
        }
        // For example, {"id":5,"with_salary":null} yields two entries, one for the null
        // with_salary and one for the absent with_leave, and both are thrown together, joined by
        // newlines.
        return if (missingProperties.size == 0) {
            OvertimeSplitRequest(id!!, with_salary!!, with_leave!!)
        } else {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
    }

    override fun toJson(writer: JsonWriter, value: OvertimeSplitRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("with_salary")
        intAdapter.toJson(writer, value.with_salary)
        writer.name("with_leave")
        intAdapter.toJson(writer, value.with_leave)
        writer.endObject()
    }
}
