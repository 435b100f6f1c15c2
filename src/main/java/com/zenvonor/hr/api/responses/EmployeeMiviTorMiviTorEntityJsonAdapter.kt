/*
 * Reads and writes EmployeeMiviTorMiviTorEntity as a JSON object for Moshi. The constructor takes
 * one delegate adapter per field type from the Moshi instance. fromJson matches each property name
 * against a fixed options table by index, hands the value to the matching delegate, and builds the
 * entity once the object closes. toJson passes every property to the writer in the same order. The
 * order of names in options and the numbered branches in fromJson must stay in step, because
 * inserting a name shifts every later index.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmployeeMiviTorMiviTorEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeMiviTorMiviTorEntity>() {
    /**
     * selectName returns an index into this list, so 0 is feedback_from and 7 is id; reordering it
     * without changing the when branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "feedback_from", "badge", "attachment", "on_behalf_of", "reviewee", "created_at", "comment",
        "id", "reviewer", "wrapped", "seen"
    )

    /**
     * This one nullable String adapter is shared by feedback_from, on_behalf_of, created_at and
     * comment.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "feedback_from")

    private val nullableEmployeeMiviTorBadgeEntityAdapter:
            JsonAdapter<EmployeeMiviTorBadgeEntity?> =
        moshi.adapter(EmployeeMiviTorBadgeEntity::class.java, emptySet(), "badge")

    private val nullableEmployeeMiviTorAttachmentEntityAdapter:
            JsonAdapter<EmployeeMiviTorAttachmentEntity?> =
        moshi.adapter(EmployeeMiviTorAttachmentEntity::class.java, emptySet(), "attachment")

    private val nullableEmployeeMiviTorRevieweeEntityAdapter:
            JsonAdapter<EmployeeMiviTorRevieweeEntity?> =
        moshi.adapter(EmployeeMiviTorRevieweeEntity::class.java, emptySet(), "reviewee")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableEmployeeMiviTorReviewerEntityAdapter:
            JsonAdapter<EmployeeMiviTorReviewerEntity?> =
        moshi.adapter(EmployeeMiviTorReviewerEntity::class.java, emptySet(), "reviewer")

    /**
     * javaObjectType asks for the boxed Boolean so the adapter can yield null; wrapped and seen
     * share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "wrapped")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("EmployeeMiviTorMiviTorEntity")
        append(')')
    }

    /**
     * Unknown names are skipped, a repeated name overwrites the earlier value, and every optional
     * field left unset stays null; only id can make reading fail.
     */
    override fun fromJson(reader: JsonReader): EmployeeMiviTorMiviTorEntity {
        // Problems are collected and reported together after the whole object has been read
        var errors: Set<String> = emptySet()
        var feedback_from: String? = null
        var badge: EmployeeMiviTorBadgeEntity? = null
        var attachment: EmployeeMiviTorAttachmentEntity? = null
        var on_behalf_of: String? = null
        var reviewee: EmployeeMiviTorRevieweeEntity? = null
        var created_at: String? = null
        var comment: String? = null
        // Kept nullable while reading, even though the entity requires it, so that absence can be
        // detected after the loop.
        var id: String? = null
        // True when "id" was present but null, so it is not reported as missing as well
        var idWasNull = false
        var reviewer: EmployeeMiviTorReviewerEntity? = null
        var wrapped: Boolean? = null
        var seen: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options; both the name and its value are
                    // consumed so the reader lands on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> feedback_from = nullableStringAdapter.fromJson(reader)
                1 -> badge = nullableEmployeeMiviTorBadgeEntityAdapter.fromJson(reader)
                2 -> attachment = nullableEmployeeMiviTorAttachmentEntityAdapter.fromJson(reader)
                3 -> on_behalf_of = nullableStringAdapter.fromJson(reader)
                4 -> reviewee = nullableEmployeeMiviTorRevieweeEntityAdapter.fromJson(reader)
                5 -> created_at = nullableStringAdapter.fromJson(reader)
                6 -> comment = nullableStringAdapter.fromJson(reader)
                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // Only the message is kept and nothing is thrown here, so reading
                        // continues to the end of the object.
                        errors = errors + Util.unexpectedNull("id", "id", reader).message.orEmpty()
                        idWasNull = true
                    } else {
                        id = value
                    }
                }
                8 -> reviewer = nullableEmployeeMiviTorReviewerEntityAdapter.fromJson(reader)
                9 -> wrapped = nullableBooleanAdapter.fromJson(reader)
                10 -> seen = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"comment":"x"} leaves id null with idWasNull false, so a missing-property
        // message is added; {"id":null} sets idWasNull and records only the unexpected-null
        // message.
        if (!idWasNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            // Collected messages are joined with newlines into a single exception.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching here means errors is empty, which requires id to have been set, so id!! cannot
        // fail.
        return EmployeeMiviTorMiviTorEntity(
            feedback_from = feedback_from,
            badge = badge,
            attachment = attachment,
            on_behalf_of = on_behalf_of,
            reviewee = reviewee,
            created_at = created_at,
            comment = comment,
            id = id!!,
            reviewer = reviewer,
            wrapped = wrapped,
            seen = seen
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmployeeMiviTorMiviTorEntity?) {
        // Null is rejected rather than written as JSON null; the message points callers to
        // nullSafe().
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options; whether null-valued properties appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("feedback_from")
        nullableStringAdapter.toJson(writer, value_.feedback_from)
        writer.name("badge")
        nullableEmployeeMiviTorBadgeEntityAdapter.toJson(writer, value_.badge)
        writer.name("attachment")
        nullableEmployeeMiviTorAttachmentEntityAdapter.toJson(writer, value_.attachment)
        writer.name("on_behalf_of")
        nullableStringAdapter.toJson(writer, value_.on_behalf_of)
        writer.name("reviewee")
        nullableEmployeeMiviTorRevieweeEntityAdapter.toJson(writer, value_.reviewee)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("reviewer")
        nullableEmployeeMiviTorReviewerEntityAdapter.toJson(writer, value_.reviewer)
        writer.name("wrapped")
        nullableBooleanAdapter.toJson(writer, value_.wrapped)
        writer.name("seen")
        nullableBooleanAdapter.toJson(writer, value_.seen)
        writer.endObject()
    }
}
