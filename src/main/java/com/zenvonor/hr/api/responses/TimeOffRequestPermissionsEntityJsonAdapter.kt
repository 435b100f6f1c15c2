/*
 * Reads and writes TimeOffRequestPermissionsEntity as a JSON object of twelve optional Boolean
 * flags, using a single nullable Boolean adapter from the supplied Moshi for every value. fromJson
 * matches each key against a fixed name list, stores the value in a local and clears that key's
 * bit in a mask. Unknown keys are skipped, and absent keys stay null, so no input key is required.
 * toJson writes all twelve keys in the same order as the name list.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeOffRequestPermissionsEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<TimeOffRequestPermissionsEntity>() {

    /**
     * Index order must match the when branches in fromJson: "cancel" is 0 and
     * "decline_cancelation" is 11.
     */
    private val options = JsonReader.Options.of(
        "cancel", "approve_resubmission", "approve_replacement", "request_cancelation",
        "decline_resubmission", "approve", "decline_replacement", "approve_resubmission_replacement",
        "decline", "approve_cancelation", "decline_resubmission_replacement",
        "decline_cancelation"
    )

    /**
     * The "cancel" argument does not limit this adapter to that key; the same instance reads and
     * writes every flag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        setOf(),
        "cancel"
    )

    /**
     * The capacity is only an initial buffer size; the text built is
     * "GeneratedJsonAdapter(TimeOffRequestPermissionsEntity)".
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("TimeOffRequestPermissionsEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeOffRequestPermissionsEntity {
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
        // Bit n (0 to 11) stands for the name at index n in options and is cleared once that key
        // has been read.
        var mutable_mask = -0x1
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when it matches none of the
            // twelve.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name; a
                    // nested object or array is skipped whole.
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value replaces the earlier one and the bit
                    // is simply cleared again.
                    cancel = nullableBooleanAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x00000001.inv()
                }
                1 -> {
                    approve_resubmission = nullableBooleanAdapter.fromJson(reader)
                    // Each mask is one bit higher than the previous branch's, so 0x2.inv() clears
                    // bit 1 for "approve_resubmission".
                    mutable_mask = mutable_mask and 0x00000002.inv()
                }
                2 -> {
                    approve_replacement = nullableBooleanAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x00000004.inv()
                }
                3 -> {
                    request_cancelation = nullableBooleanAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x00000008.inv()
                }
                4 -> {
                    decline_resubmission = nullableBooleanAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x00000010.inv()
                }
                5 -> {
                    approve = nullableBooleanAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x00000020.inv()
                }
                6 -> {
                    decline_replacement = nullableBooleanAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x00000040.inv()
                }
                7 -> {
                    approve_resubmission_replacement = nullableBooleanAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x00000080.inv()
                }
                8 -> {
                    decline = nullableBooleanAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x00000100.inv()
                }
                9 -> {
                    approve_cancelation = nullableBooleanAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x00000200.inv()
                }
                10 -> {
                    decline_resubmission_replacement = nullableBooleanAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x00000400.inv()
                }
                11 -> {
                    decline_cancelation = nullableBooleanAdapter.fromJson(reader)
                    // Bit 11 is the last; once all twelve bits are cleared the mask is -0x1000.
                    mutable_mask = mutable_mask and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // Worked example: -1 with bits 0 through 11 cleared is -1 and 0xFFF.inv(), that is -4096
        // or -0x1000, while an empty object {} leaves the mask at -1 and takes the else branch.
        // Both branches pass all twelve values, so the built entity is the same either way.
        return if (mutable_mask == -0x1000) {
            // Every property was present in the JSON
            TimeOffRequestPermissionsEntity(
                cancel = cancel,
                approve_resubmission = approve_resubmission,
                approve_replacement = approve_replacement,
                request_cancelation = request_cancelation,
                decline_resubmission = decline_resubmission,
                approve = approve,
                decline_replacement = decline_replacement,
                approve_resubmission_replacement = approve_resubmission_replacement,
                decline = decline,
                approve_cancelation = approve_cancelation,
                decline_resubmission_replacement = decline_resubmission_replacement,
                decline_cancelation = decline_cancelation
            )
        } else {
            // Absent properties are still null, which is also their default value
            TimeOffRequestPermissionsEntity(
                cancel,
                approve_resubmission,
                approve_replacement,
                request_cancelation,
                decline_resubmission,
                approve,
                decline_replacement,
                approve_resubmission_replacement,
                decline,
                approve_cancelation,
                decline_resubmission_replacement,
                decline_cancelation,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TimeOffRequestPermissionsEntity?) {
        // Null top-level values are refused rather than written as JSON null.
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Keys come out in the same order as options whether or not each flag is null; how a null
        // is written is left to nullableBooleanAdapter and the writer.
        writer.beginObject()
        writer.name("cancel")
        nullableBooleanAdapter.toJson(writer, value.cancel)
        writer.name("approve_resubmission")
        nullableBooleanAdapter.toJson(writer, value.approve_resubmission)
        writer.name("approve_replacement")
        nullableBooleanAdapter.toJson(writer, value.approve_replacement)
        writer.name("request_cancelation")
        nullableBooleanAdapter.toJson(writer, value.request_cancelation)
        writer.name("decline_resubmission")
        nullableBooleanAdapter.toJson(writer, value.decline_resubmission)
        writer.name("approve")
        nullableBooleanAdapter.toJson(writer, value.approve)
        writer.name("decline_replacement")
        nullableBooleanAdapter.toJson(writer, value.decline_replacement)
        writer.name("approve_resubmission_replacement")
        nullableBooleanAdapter.toJson(writer, value.approve_resubmission_replacement)
        writer.name("decline")
        nullableBooleanAdapter.toJson(writer, value.decline)
        writer.name("approve_cancelation")
        nullableBooleanAdapter.toJson(writer, value.approve_cancelation)
        writer.name("decline_resubmission_replacement")
        nullableBooleanAdapter.toJson(writer, value.decline_resubmission_replacement)
        writer.name("decline_cancelation")
        nullableBooleanAdapter.toJson(writer, value.decline_cancelation)
        writer.endObject()
    }

}
