/*
 * Reads and writes the feedback entity as a JSON object using Moshi. The constructor creates one
 * delegate adapter per property type, and properties of the same type share a delegate. `fromJson`
 * walks the object's keys and matches each one to an index in `options`. It collects values into
 * local variables and tracks whether `id` was absent or explicitly null. It then either builds the
 * entity or throws a `JsonDataException` listing every problem. `toJson` writes all eleven keys in
 * a fixed order, passing each property to its delegate whether it is null or not.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException

class MiviTorRequestMiviTorEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiviTorRequestMiviTorEntity>() {

    /**
     * `selectName` returns an index in this list, and the `when` branches in `fromJson` switch on
     * it: `feedback_from` is 0, `id` is 7 and `seen` is 10. Reordering these strings without
     * renumbering the branches would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedback_from", "badge",
            "attachment", "on_behalf_of", "reviewee", "created_at", "comment", "id", "reviewer",
            "wrapped", "seen")

    /**
     * This single nullable String delegate serves `feedback_from`, `on_behalf_of`, `created_at`
     * and `comment`.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "feedback_from")

    private val nullableMiviTorRequestBadgeEntityAdapter:
            JsonAdapter<MiviTorRequestBadgeEntity?> =
            moshi.adapter<MiviTorRequestBadgeEntity?>(MiviTorRequestBadgeEntity::class.java,
            emptySet(), "badge")

    private val nullableMiviTorRequestAttachmentEntityAdapter:
            JsonAdapter<MiviTorRequestAttachmentEntity?> =
            moshi.adapter<MiviTorRequestAttachmentEntity?>(MiviTorRequestAttachmentEntity::class.java,
            emptySet(), "attachment")

    private val nullableMiviTorRequestRevieweeEntityAdapter:
            JsonAdapter<MiviTorRequestRevieweeEntity?> =
            moshi.adapter<MiviTorRequestRevieweeEntity?>(MiviTorRequestRevieweeEntity::class.java,
            emptySet(), "reviewee")

    /**
     * Used only for `id`. `fromJson` checks its result for null itself instead of accepting null
     * into the property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "id")

    private val nullableMiviTorRequestReviewerEntityAdapter:
            JsonAdapter<MiviTorRequestReviewerEntity?> =
            moshi.adapter<MiviTorRequestReviewerEntity?>(MiviTorRequestReviewerEntity::class.java,
            emptySet(), "reviewer")

    /**
     * `javaObjectType` requests the boxed Boolean, so a JSON null can come back as Kotlin null.
     * The delegate is shared by `wrapped` and `seen`.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "wrapped")

    override fun toString(): String = "GeneratedJsonAdapter(MiviTorRequestMiviTorEntity)"

    override fun fromJson(reader: JsonReader): MiviTorRequestMiviTorEntity? {
        var feedbackFrom: String? = null
        var badge: MiviTorRequestBadgeEntity? = null
        var attachment: MiviTorRequestAttachmentEntity? = null
        var onBehalfOf: String? = null
        var reviewee: MiviTorRequestRevieweeEntity? = null
        var createdAt: String? = null
        var comment: String? = null
        var id: String? = null
        var reviewer: MiviTorRequestReviewerEntity? = null
        var wrapped: Boolean? = null
        var seen: Boolean? = null

        reader.beginObject()
        // `mask0` starts with every bit set (-1), and each branch clears the bit for its option
        // index. For example, reading `badge` (index 1) clears bit value 2, leaving -3. The `id`
        // branch clears no bit.
        var mask0 = -1
        var missingProperty: Set<String> = emptySet()
        // Separates an explicit `"id": null` from an absent `id`, so that each case produces
        // exactly one error message.
        var idWasNull = false
        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in `options` come back as -1. Both the name and the value
                    // are skipped, so unknown fields are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    feedbackFrom = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    badge = this.nullableMiviTorRequestBadgeEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    attachment = this.nullableMiviTorRequestAttachmentEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    onBehalfOf = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    reviewee = this.nullableMiviTorRequestRevieweeEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    createdAt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    comment = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    // On an explicit JSON null, `id` stays null and an unexpected-null message is
                    // added instead. Parsing continues, so later problems are still collected.
                    val _temp = this.stringAdapter.fromJson(reader)
                    if (_temp == null) {
                        idWasNull = true
                        missingProperty = BuilderUtils.addUnexpectedNull("id", "id", reader, missingProperty)
                    } else {
                        id = _temp
                    }
                }
                8 -> {
                    reviewer = this.nullableMiviTorRequestReviewerEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    wrapped = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    seen = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
            }
        }
        reader.endObject()

        // A null "id" was already reported above; only report it as missing when it never appeared
        val allMissingProperties = if (!idWasNull && id == null) {
            BuilderUtils.addMissingProperty("id", "id", reader, missingProperty)
        } else {
            missingProperty
        }
        // An empty set means `id` arrived as a non-null string. For example, `{"id":"7"}` alone
        // yields an entity whose other ten properties are all null.
        if (allMissingProperties.size == 0) {

            // The `!!` on `id` cannot fail here, because a null or missing `id` would have put an
            // entry in `allMissingProperties`.
            return MiviTorRequestMiviTorEntity(
                feedback_from = feedbackFrom,
                badge = badge,
                attachment = attachment,
                on_behalf_of = onBehalfOf,
                reviewee = reviewee,
                created_at = createdAt,
                comment = comment,
                id = id!!,
                reviewer = reviewer,
                wrapped = wrapped,
                seen = seen
            )
        }

        // Each collected message goes on its own line. For example, an object without `id` throws
        // with a single missing-property message.
        throw JsonDataException(allMissingProperties.joinToString("\n"))
    }

    override fun toJson(writer: JsonWriter, value: MiviTorRequestMiviTorEntity?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as `options`, and `id` always goes through the
        // non-null `stringAdapter`.
        writer.beginObject()
        writer.name("feedback_from")
        this.nullableStringAdapter.toJson(writer, value.feedback_from)
        writer.name("badge")
        this.nullableMiviTorRequestBadgeEntityAdapter.toJson(writer, value.badge)
        writer.name("attachment")
        this.nullableMiviTorRequestAttachmentEntityAdapter.toJson(writer, value.attachment)
        writer.name("on_behalf_of")
        this.nullableStringAdapter.toJson(writer, value.on_behalf_of)
        writer.name("reviewee")
        this.nullableMiviTorRequestRevieweeEntityAdapter.toJson(writer, value.reviewee)
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value.created_at)
        writer.name("comment")
        this.nullableStringAdapter.toJson(writer, value.comment)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("reviewer")
        this.nullableMiviTorRequestReviewerEntityAdapter.toJson(writer, value.reviewer)
        writer.name("wrapped")
        this.nullableBooleanAdapter.toJson(writer, value.wrapped)
        writer.name("seen")
        this.nullableBooleanAdapter.toJson(writer, value.seen)
        writer.endObject()
    }
}
