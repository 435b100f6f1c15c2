/*
 * Reads and writes WorkdaysPermissionsEntity as a JSON object with four boolean keys: cancel,
 * submit, approve and decline. A single Boolean adapter serves all four fields. fromJson matches
 * each key by index and keeps its value in a nullable local, with a flag per field for explicit
 * nulls. After the object closes, every absent or null field becomes an error message, and the
 * entity is built only when no message was collected. toJson writes the four keys in the declared
 * order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class WorkdaysPermissionsEntityJsonAdapter(
    moshi: Moshi

): JsonAdapter<WorkdaysPermissionsEntity>() {
    /**
     * Indices 0 to 3 follow this order and choose the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cancel", "submit", "approve",
        "decline")
    /**
     * This one adapter is reused for every field, since all four are Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "cancel")

    override fun fromJson(reader: JsonReader): WorkdaysPermissionsEntity {
        // Every unexpected null and missing property is collected before failing.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var cancel: Boolean? = null
        var submit: Boolean? = null
        var approve: Boolean? = null
        var decline: Boolean? = null
        var cancelSetToNull = false
        var submitSetToNull = false
        var approveSetToNull = false
        var declineSetToNull = false
        while (reader.hasNext()) {
            // Keys matching none of the options yield -1; with a repeated key, a later non-null
            // value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("cancel", "cancel", reader, errors)
                        cancelSetToNull = true
                    } else {
                        cancel = value
                    }
                }
                1 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("submit", "submit", reader, errors)
                        submitSetToNull = true
                    } else {
                        submit = value
                    }
                }
                2 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("approve", "approve", reader, errors)
                        approveSetToNull = true
                    } else {
                        approve = value
                    }
                }
                3 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("decline", "decline", reader, errors)
                        declineSetToNull = true
                    } else {
                        decline = value
                    }
                }
            }
        }
        reader.endObject()
        // For {"cancel": true, "submit": false, "approve": null}, approve is already reported as
        // an unexpected null, so its flag blocks a missing entry here, while decline is reported
        // as missing.
        if (!cancelSetToNull && cancel == null) {
            errors = BuilderUtils.missingProperty("cancel", "cancel", reader, errors)
        }
        if (!submitSetToNull && submit == null) {
            errors = BuilderUtils.missingProperty("submit", "submit", reader, errors)
        }
        if (!approveSetToNull && approve == null) {
            errors = BuilderUtils.missingProperty("approve", "approve", reader, errors)
        }
        if (!declineSetToNull && decline == null) {
            errors = BuilderUtils.missingProperty("decline", "decline", reader, errors)
        }
        if (errors.size != 0) {
            // In that example the exception message has two lines, one for approve and one for
            // decline.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every assertion holds, because an empty error set proves that all four locals were
        // assigned.
        return WorkdaysPermissionsEntity(cancel!!, submit!!, approve!!, decline!!)
    }

    override fun toJson(writer: JsonWriter, value: WorkdaysPermissionsEntity?) {
        if (value == null) {
            // To write a null entity, wrap this adapter with nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("cancel")
            booleanAdapter.toJson(writer, value.cancel)
            writer.name("submit")
            booleanAdapter.toJson(writer, value.submit)
            writer.name("approve")
            booleanAdapter.toJson(writer, value.approve)
            writer.name("decline")
            booleanAdapter.toJson(writer, value.decline)
            writer.endObject()
        }
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(WorkdaysPermissionsEntity)"
    }
}
