/*
 * Reads and writes SequencesLeaveTypeEntity as a JSON object with the keys id and order through
 * Moshi. fromJson reads each known key, skips unknown ones, and collects null and missing-key
 * problems into one set that is thrown as a single JsonDataException. toJson writes id then order
 * and rejects a null value.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

class SequencesLeaveTypeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SequencesLeaveTypeEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "order")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built for the primitive int type, but the field is declared as Int? so that an explicit JSON
     * null can be detected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "order")

    override fun fromJson(reader: JsonReader): SequencesLeaveTypeEntity? {
        var errors = emptySet<String>()
        var id: String? = null
        var order: Int? = null
        var idWasNull = false
        var orderWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options list: 0 is id, 1 is order and -1 is any other key, which
            // is skipped with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val idValue = this.stringAdapter.fromJson(reader)
                    if (idValue == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = idValue
                    }
                }
                1 -> {
                    val orderValue = this.intAdapter.fromJson(reader)
                    if (orderValue == null) {
                        errors = BuilderUtils.unexpectedNull("order", "order", reader, errors)
                        orderWasNull = true
                    } else {
                        order = orderValue
                    }
                }
            }
        }
        reader.endObject()
        // A missing value is only reported when no explicit null was reported already
        if (!idWasNull && id == null) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        // An order of 0 is a real value here; only a key that never appeared and was never null
        // counts as missing.
        if (order == null && !orderWasNull) {
            errors = BuilderUtils.missingProperty("order", "order", reader, errors)
        }

        var collectedErrors: Set<String> = errors
        if (!collectedErrors.isEmpty()) throw JsonDataException(collectedErrors.joinToString("\n"))

        // Both !! operators are safe at this point, since an empty error set means id and order
        // were each read as non-null.
        return SequencesLeaveTypeEntity(id!!, order!!)
    }

    override fun toJson(writer: JsonWriter, value: SequencesLeaveTypeEntity?) {
        value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("order")
        this.intAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SequencesLeaveTypeEntity)"

}
