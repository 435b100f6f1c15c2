/*
 * Reads and writes SingleSurveySurveyEntity as a JSON object with Moshi. The constructor resolves
 * one delegate adapter per value type up front. fromJson walks the object's keys, hands each known
 * key to its delegate, skips unknown keys, and records in a bit mask which defaultable keys
 * appeared. Problems with questions and id are collected and thrown together as one
 * JsonDataException only after the object has been fully consumed. toJson writes the eight keys
 * back in a fixed order through the same delegates.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import com.squareup.moshi.Types

class SingleSurveySurveyEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleSurveySurveyEntity>() {
    /**
     * Key order here fixes the indices selectName returns, so the when branches in fromJson (0 =
     * template through 7 = title) and the mask bits must stay aligned with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "template",
            "sender",
            "questions",
            "created_at",
            "description",
            "progress",
            "id",
            "title",
        )

    private val nullableSingleSurveyTemplateEntityAdapter: JsonAdapter<SingleSurveyTemplateEntity?> =
        moshi.adapter(
            SingleSurveyTemplateEntity::class.java,
            setOf(),
            "template",
        )

    private val nullableSingleSurveySenderEntityAdapter: JsonAdapter<SingleSurveySenderEntity?> =
        moshi.adapter(
            SingleSurveySenderEntity::class.java,
            setOf(),
            "sender",
        )

    /**
     * Resolved once for a List of SingleSurveyQuestionsItemEntity; fromJson casts its result to
     * the entity's list type.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<SingleSurveyQuestionsItemEntity?>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SingleSurveyQuestionsItemEntity::class.java),
            setOf(),
            "questions",
        )

    /**
     * One nullable String adapter serves created_at, description and title alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "created_at",
        )

    private val nullableSingleSurveyProgressEntityAdapter: JsonAdapter<SingleSurveyProgressEntity?> =
        moshi.adapter(
            SingleSurveyProgressEntity::class.java,
            setOf(),
            "progress",
        )

    /**
     * Used only for id, the one property with no default; its result is still null-checked in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "id",
        )

    /**
     * Each local starts null; a key seen twice overwrites the earlier value, and its mask bit is
     * just cleared again.
     */
    override fun fromJson(reader: JsonReader): SingleSurveySurveyEntity {
        var errors: Set<Throwable> = emptySet()
        var template: SingleSurveyTemplateEntity? = null
        var sender: SingleSurveySenderEntity? = null
        var questions: List<SingleSurveyQuestionsItemEntity?>? = null
        var created_at: String? = null
        var description: String? = null
        var progress: SingleSurveyProgressEntity? = null
        var id: String? = null
        var title: String? = null
        // A cleared bit marks a defaultable property that was present in the JSON; id has no bit
        var _mask0 = -1
        // Separates an explicit JSON null for id from a missing id, so each case adds exactly one
        // error rather than two.
        var idWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so the loop stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    template = nullableSingleSurveyTemplateEntityAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1.inv()
                }

                1 -> {
                    sender = nullableSingleSurveySenderEntityAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }

                2 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    // A JSON null for questions is an error, not a fallback to the empty default;
                    // the bit below is still cleared, but the error is thrown before the mask is
                    // read.
                    if (value == null) {
                        errors = BuilderUtils.withUnexpectedNull("questions", "questions", reader, errors)
                    } else {
                        questions = value
                    }
                    _mask0 = _mask0 and 0x4.inv()
                }

                3 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }

                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }

                5 -> {
                    progress = nullableSingleSurveyProgressEntityAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }

                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    // The error is recorded without stopping, so later problems join the same
                    // message.
                    if (value == null) {
                        errors = BuilderUtils.withUnexpectedNull("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }

                7 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Reached only when no id key appeared at all.
        if (!idWasNull && id == null) {
            errors = BuilderUtils.withMissingProperty("id", "id", reader, errors)
        }
        // Errors are joined one per line, so a response with null questions and no id reports
        // both.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -192 is -1 with bits 0x1 through 0x80 cleared except 0x40, id's unused slot, meaning
        // every defaultable key was present. Example: JSON lacking only title leaves 0x80 set,
        // giving -64, so the second branch runs; there absent nullable fields are already null,
        // matching their defaults, and only questions needs the emptyList fallback. No error was
        // thrown, so id is non-null and its cast holds.
        if (_mask0 == -192) {
            return SingleSurveySurveyEntity(
                template = template,
                sender = sender,
                questions = questions as List<SingleSurveyQuestionsItemEntity>,
                created_at = created_at,
                description = description,
                progress = progress,
                id = id as String,
                title = title,
            )
        } else {
            // Properties absent from the JSON take the constructor defaults
            return SingleSurveySurveyEntity(
                template = template,
                sender = sender,
                questions = questions as List<SingleSurveyQuestionsItemEntity>? ?: emptyList(),
                created_at = created_at,
                description = description,
                progress = progress,
                id = id as String,
                title = title,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SingleSurveySurveyEntity?,
    ) {
        // A null entity cannot be written directly; a nullable slot needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named in the same order as the options list, including null values; how a
        // null is emitted is left to the writer and the delegates.
        writer.beginObject()
        writer.name("template")
        nullableSingleSurveyTemplateEntityAdapter.toJson(writer, value.template)
        writer.name("sender")
        nullableSingleSurveySenderEntityAdapter.toJson(writer, value.sender)
        writer.name("questions")
        listOfNullableEAdapter.toJson(writer, value.questions)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.created_at)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("progress")
        nullableSingleSurveyProgressEntityAdapter.toJson(writer, value.progress)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SingleSurveySurveyEntity)"
}
