/*
 * Reads and writes SurveysItem as a JSON object with Moshi, requiring created_at and id to be
 * present and non-null. fromJson reads each known name into a nullable local and records which
 * required names it has seen. Problems are collected in missingProperty instead of failing at the
 * first one. Only after the object is closed does it either throw one JsonDataException listing
 * every problem or build the item. toJson writes all seven names in a fixed order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SurveysItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveysItem>() {
    /**
     * A name's position in this list is the index handled in fromJson's when, so keep the list and
     * the branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sender",
        "created_at",
        "description",
        "progress",
        "id",
        "title",
        "reviewee",
    )
    private val nullableSenderAdapter: JsonAdapter<Sender?> =
        moshi.adapter(Sender::class.java, emptySet(), "sender")
    /**
     * This adapter is shared by both required string fields, created_at and id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "created_at")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableProgressAdapter: JsonAdapter<Progress?> =
        moshi.adapter(Progress::class.java, emptySet(), "progress")
    private val nullableRevieweeAdapter: JsonAdapter<Reviewee?> =
        moshi.adapter(Reviewee::class.java, emptySet(), "reviewee")

    override fun toString() = "GeneratedJsonAdapter(${"SurveysItem"})"

    override fun fromJson(reader: JsonReader): SurveysItem {
        var sender: Sender? = null
        var createdAt: String? = null
        var description: String? = null
        var progress: Progress? = null
        var id: String? = null
        var title: String? = null
        var reviewee: Reviewee? = null

        // The set starts empty, and each helper call returns a set that replaces it, holding one
        // more problem.
        var missingProperty: Set<String> = emptySet()
        var isCreatedAtProcessed = false
        var isIdProcessed = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sender = nullableSenderAdapter.fromJson(reader)
                // An explicit JSON null is recorded as an unexpected null, distinct from an absent
                // name, and the flag stops the later missing-property check from adding a second
                // entry.
                1 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    isCreatedAtProcessed = true
                    if (createdAt == null) {
                        missingProperty = BuilderUtils.addUnexpectedNull("created_at", "created_at", reader, missingProperty)
                    }
                }
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> progress = nullableProgressAdapter.fromJson(reader)
                // This follows the same pattern as created_at: {"id": null} yields one
                // unexpected-null entry and no missing-property entry.
                4 -> {
                    id = stringAdapter.fromJson(reader)
                    isIdProcessed = true
                    if (id == null) {
                        missingProperty = BuilderUtils.addUnexpectedNull("id", "id", reader, missingProperty)
                    }
                }
                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> reviewee = nullableRevieweeAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // These checks run after endObject, so a name anywhere in the object counts; for example,
        // an object with neither field gives two entries.
        if (!isCreatedAtProcessed && createdAt == null) {
            missingProperty = BuilderUtils.addMissingProperty("created_at", "created_at", reader, missingProperty)
        }
        if (!isIdProcessed && id == null) {
            missingProperty = BuilderUtils.addMissingProperty("id", "id", reader, missingProperty)
        }

        // Entries are joined one per line, so both required-field problems surface in a single
        // exception.
        if (missingProperty.isNotEmpty()) throw JsonDataException(missingProperty.joinToString("\n"))

        // The !! casts cannot fail here, because any null required value would have added an entry
        // and thrown above.
        return SurveysItem(
            sender = sender,
            created_at = createdAt!!,
            description = description,
            progress = progress,
            id = id!!,
            title = title,
            reviewee = reviewee,
        )
    }

    override fun toJson(writer: JsonWriter, entity: SurveysItem?) {
        // A null entity throws instead of being written as JSON null, so wrap the adapter with
        // nullSafe() for nullable values.
        if (entity == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sender")
        nullableSenderAdapter.toJson(writer, entity.sender)
        writer.name("created_at")
        stringAdapter.toJson(writer, entity.created_at)
        writer.name("description")
        nullableStringAdapter.toJson(writer, entity.description)
        writer.name("progress")
        nullableProgressAdapter.toJson(writer, entity.progress)
        writer.name("id")
        stringAdapter.toJson(writer, entity.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, entity.title)
        writer.name("reviewee")
        nullableRevieweeAdapter.toJson(writer, entity.reviewee)
        writer.endObject()
    }
}
