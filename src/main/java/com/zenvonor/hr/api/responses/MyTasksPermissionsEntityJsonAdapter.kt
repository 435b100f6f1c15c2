/*
 * Reads and writes MyTasksPermissionsEntity as a flat JSON object of twelve nullable booleans. The
 * options table turns each known key into an index, and fromJson branches on that index. One
 * shared Boolean adapter decodes and encodes every value. fromJson gathers the values into locals
 * and builds the entity once the object closes, while toJson writes every key in the same order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class MyTasksPermissionsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyTasksPermissionsEntity>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson; for example "approve" is sixth and maps to branch 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cancel",
            "approve_resubmission",
            "approve_replacement", "request_cancelation", "decline_resubmission", "approve",
            "decline_replacement", "approve_resubmission_replacement", "decline",
            "approve_cancelation", "decline_resubmission_replacement", "decline_cancelation")

    /**
     * One adapter serves all twelve fields because they share the boxed Boolean type and carry no
     * qualifier annotations, as the empty set shows.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "cancel")

    override fun toString(): String = "GeneratedJsonAdapter(MyTasksPermissionsEntity)"

    /**
     * A key missing from the object leaves its local at null, a JSON null also yields null, and a
     * key repeated in the object keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MyTasksPermissionsEntity {
        var cancel: Boolean? = null
        var approve_resubmission: Boolean? = null
        var approve_replacement: Boolean? = null
        var request_cancelation: Boolean? = null
        var decline_resubmission: Boolean? = null
        var approve: Boolean? = null
        var decline_replacement: Boolean? = null
        var approve_resubmission_replacement: Boolean? = null
        var decline: Boolean? = null
        var approve_cancelation: Boolean? = null
        var decline_resubmission_replacement: Boolean? = null
        var decline_cancelation: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cancel = nullableBooleanAdapter.fromJson(reader)
                1 -> approve_resubmission = nullableBooleanAdapter.fromJson(reader)
                2 -> approve_replacement = nullableBooleanAdapter.fromJson(reader)
                3 -> request_cancelation = nullableBooleanAdapter.fromJson(reader)
                4 -> decline_resubmission = nullableBooleanAdapter.fromJson(reader)
                5 -> approve = nullableBooleanAdapter.fromJson(reader)
                6 -> decline_replacement = nullableBooleanAdapter.fromJson(reader)
                7 -> approve_resubmission_replacement =
                        nullableBooleanAdapter.fromJson(reader)
                8 -> decline = nullableBooleanAdapter.fromJson(reader)
                9 -> approve_cancelation = nullableBooleanAdapter.fromJson(reader)
                10 -> decline_resubmission_replacement =
                        nullableBooleanAdapter.fromJson(reader)
                11 -> decline_cancelation = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name and value together, so objects with extra
                    // keys still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The entity is built only after the whole object has been consumed, with the locals
        // passed by position in constructor order.
        return MyTasksPermissionsEntity(cancel, approve_resubmission, approve_replacement,
            request_cancelation, decline_resubmission, approve, decline_replacement,
            approve_resubmission_replacement, decline, approve_cancelation,
            decline_resubmission_replacement, decline_cancelation)
    }

    override fun toJson(writer: JsonWriter, entity: MyTasksPermissionsEntity?) {
        // Null entities are refused here rather than written as JSON null.
        entity ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // All twelve keys are written even when a value is null; whether a null then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cancel")
        nullableBooleanAdapter.toJson(writer, entity.cancel)
        writer.name("approve_resubmission")
        nullableBooleanAdapter.toJson(writer, entity.approve_resubmission)
        writer.name("approve_replacement")
        nullableBooleanAdapter.toJson(writer, entity.approve_replacement)
        writer.name("request_cancelation")
        nullableBooleanAdapter.toJson(writer, entity.request_cancelation)
        writer.name("decline_resubmission")
        nullableBooleanAdapter.toJson(writer, entity.decline_resubmission)
        writer.name("approve")
        nullableBooleanAdapter.toJson(writer, entity.approve)
        writer.name("decline_replacement")
        nullableBooleanAdapter.toJson(writer, entity.decline_replacement)
        writer.name("approve_resubmission_replacement")
        nullableBooleanAdapter.toJson(writer, entity.approve_resubmission_replacement)
        writer.name("decline")
        nullableBooleanAdapter.toJson(writer, entity.decline)
        writer.name("approve_cancelation")
        nullableBooleanAdapter.toJson(writer, entity.approve_cancelation)
        writer.name("decline_resubmission_replacement")
        nullableBooleanAdapter.toJson(writer, entity.decline_resubmission_replacement)
        writer.name("decline_cancelation")
        nullableBooleanAdapter.toJson(writer, entity.decline_cancelation)
        writer.endObject()
    }
}
