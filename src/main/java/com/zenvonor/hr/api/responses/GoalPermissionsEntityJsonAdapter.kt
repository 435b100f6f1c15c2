/*
 * Reads and writes the permissions object of a goal with Moshi; the GoalEntity adapter delegates
 * to it. Every field is an optional Boolean, so fromJson has no required-field checks and never
 * reports a missing key. Absent keys and JSON null leave a flag null, and unknown keys are
 * skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalPermissionsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<GoalPermissionsEntity>() {
    /**
     * Each index must match the branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment",
        "complete",
        "rate_initiative",
        "rate_task",
        "reopen",
        "update_status"
    )
    /**
     * One boxed Boolean adapter serves all six flags; the "comment" label only names the lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "comment"
        )

    /**
     * Example: {"comment": true, "reopen": null, "extra": 1} yields comment = true, reopen = null
     * and every other flag null, with the extra key skipped. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): GoalPermissionsEntity {
        var comment: Boolean? = null
        var complete: Boolean? = null
        var rateInitiative: Boolean? = null
        var rateTask: Boolean? = null
        var reopen: Boolean? = null
        var updateStatus: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> comment = nullableBooleanAdapter.fromJson(reader)
                1 -> complete = nullableBooleanAdapter.fromJson(reader)
                2 -> rateInitiative = nullableBooleanAdapter.fromJson(reader)
                3 -> rateTask = nullableBooleanAdapter.fromJson(reader)
                4 -> reopen = nullableBooleanAdapter.fromJson(reader)
                5 -> updateStatus = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the unmatched name, so skipValue drops only
                    // its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GoalPermissionsEntity(
            comment = comment,
            complete = complete,
            rate_initiative = rateInitiative,
            rate_task = rateTask,
            reopen = reopen,
            update_status = updateStatus
        )
    }

    /**
     * Throws for a null value instead of writing JSON null; all six keys are written in a fixed
     * order.
     */
    override fun toJson(writer: JsonWriter, value: GoalPermissionsEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        nullableBooleanAdapter.toJson(writer, value.comment)
        writer.name("complete")
        nullableBooleanAdapter.toJson(writer, value.complete)
        writer.name("rate_initiative")
        nullableBooleanAdapter.toJson(writer, value.rate_initiative)
        writer.name("rate_task")
        nullableBooleanAdapter.toJson(writer, value.rate_task)
        writer.name("reopen")
        nullableBooleanAdapter.toJson(writer, value.reopen)
        writer.name("update_status")
        nullableBooleanAdapter.toJson(writer, value.update_status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoalPermissionsEntity)"
}
