/*
 * Reads one JSON object into a MiviTorRequestsItemEntity and writes one back out with Moshi.
 * fromJson matches each key to its index in options, decodes it with the adapter built for that
 * property's type, and skips unknown keys along with their values. Problems with id are recorded
 * while reading and thrown together only after the object is closed. toJson writes all eight keys
 * in a fixed order through the same adapters.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes MiviTorRequestsItemEntity; only id is required, and every other property
 * may be absent or null.
 */
class MiviTorRequestsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiviTorRequestsItemEntity>() {
    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson test, so reordering this list means renumbering those branches. The JSON spellings
     * created_at and answered_at appear only here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "question",
        "answer",
        "answered",
        "reviewee",
        "created_at",
        "answered_at",
        "id",
        "reviewer"
    )

    /**
     * Shared by question, answer, created_at and answered_at, although only question is named in
     * the call.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "question"
    )

    /**
     * Boolean's object type is requested so that a JSON null can decode to null instead of needing
     * a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "answered"
    )

    private val nullableEmployeeMiviTorRequestsRevieweeEntityAdapter:
            JsonAdapter<EmployeeMiviTorRequestsRevieweeEntity?> = moshi.adapter(
        EmployeeMiviTorRequestsRevieweeEntity::class.java,
        emptySet(), "reviewee"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableEmployeeMiviTorRequestsReviewerEntityAdapter:
            JsonAdapter<EmployeeMiviTorRequestsReviewerEntity?> = moshi.adapter(
        EmployeeMiviTorRequestsReviewerEntity::class.java,
        emptySet(), "reviewer"
    )

    override fun fromJson(reader: JsonReader): MiviTorRequestsItemEntity? {
        var question: String? = null

        var answer: String? = null

        var answered: Boolean? = null

        var reviewee: EmployeeMiviTorRequestsRevieweeEntity? = null

        var createdAt: String? = null

        var answeredAt: String? = null

        var id: String? = null

        var reviewer: EmployeeMiviTorRequestsReviewerEntity? = null

        // Problems with required properties are collected and reported together
        var errors: Set<String?> = emptySet()

        reader.beginObject()

        // Turned on only after a null id has been reported, so the check after the loop does not
        // also report the same id as missing.
        var idIsSet = false

        while (reader.hasNext()) {
            // For {"id":"7","extra":1}, extra gives -1 and is skipped with its value, while id
            // gives 6. A key repeated in the object is decoded again, and the later value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> question = this.nullableStringAdapter.fromJson(reader)
                1 -> answer = this.nullableStringAdapter.fromJson(reader)
                2 -> answered = this.nullableBooleanAdapter.fromJson(reader)
                3 -> reviewee = this.nullableEmployeeMiviTorRequestsRevieweeEntityAdapter
                    .fromJson(reader)
                4 -> createdAt = this.nullableStringAdapter.fromJson(reader)
                5 -> answeredAt = this.nullableStringAdapter.fromJson(reader)
                // If id first arrives as null and is repeated later with text, the error already
                // recorded stays in errors, so the object is still rejected.
                6 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        errors = BuilderUtils.unexpectedNull(
                            "id", "id",
                            reader, errors
                        )
                        idIsSet = true
                    }
                }
                7 ->
                    reviewer = this.nullableEmployeeMiviTorRequestsReviewerEntityAdapter
                        .fromJson(reader)
            }
        }

        reader.endObject()

        if ((!idIsSet && id == null)) {
            errors = BuilderUtils.missingProperty(
                "id", "id", reader,
                errors
            )
        }

        // The id!! relies on every null id having been recorded in errors by one of the two
        // BuilderUtils calls above.
        return if (errors.isNotEmpty()) {
            throw JsonDataException(errors.asIterable().joinToString("\n"))
        } else {
            MiviTorRequestsItemEntity(
                question, answer, answered, reviewee,
                createdAt, answeredAt, id!!, reviewer
            )
        }
    }

    /**
     * A null entity throws instead of being written as JSON null; otherwise the keys go out in the
     * same order as options.
     */
    override fun toJson(writer: JsonWriter, value: MiviTorRequestsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("question")
            this.nullableStringAdapter.toJson(writer, value.question)
            writer.name("answer")
            this.nullableStringAdapter.toJson(writer, value.answer)
            writer.name("answered")
            this.nullableBooleanAdapter.toJson(writer, value.answered)
            writer.name("reviewee")
            this.nullableEmployeeMiviTorRequestsRevieweeEntityAdapter
                .toJson(writer, value.reviewee)
            writer.name("created_at")
            this.nullableStringAdapter.toJson(writer, value.created_at)
            writer.name("answered_at")
            this.nullableStringAdapter.toJson(writer, value.answered_at)
            writer.name("id")
            this.stringAdapter.toJson(writer, value.id)
            writer.name("reviewer")
            this.nullableEmployeeMiviTorRequestsReviewerEntityAdapter
                .toJson(writer, value.reviewer)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MiviTorRequestsItemEntity)"
    }
}
