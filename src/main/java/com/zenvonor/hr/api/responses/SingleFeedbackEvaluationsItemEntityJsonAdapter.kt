/*
 * Moshi JSON adapter that reads one evaluation-item object into a
 * SingleFeedbackEvaluationsItemEntity and writes it back out. fromJson walks the object key by key
 * and matches each name against options. The matched index picks the delegate adapter and also the
 * bit it clears in mask0, and unknown keys are skipped. Problems are collected in errors and
 * thrown together once the object has been read. If every optional key appeared, the primary
 * constructor is called directly; otherwise the Kotlin default-argument constructor is found by
 * reflection and given mask0 so that absent keys take their declared defaults.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are obtained once from the given Moshi instance when this adapter is
 * built, and fromJson and toJson reuse them on every call.
 */
class SingleFeedbackEvaluationsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleFeedbackEvaluationsItemEntity>() {
    /**
     * Position in this list is what selectName returns, and fromJson uses the same number as the
     * bit index in mask0. Reordering the names without renumbering the when branches and the mask
     * constant would bind values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("evaluation_id",
        "rating_blank", "cant_evaluate", "rating", "description", "mandatory_comment",
        "mandatory_comment_scores", "completed", "title", "type", "commenting_enabled",
        "require_rating", "logic_jumps", "checkbox_validation_answers",
        "checkbox_validation_level", "jumped_over", "ratings", "can_skip", "radio_options",
        "comment", "competence_index", "category_index", "rate_options")

    /**
     * Adapter for the primitive Int of evaluation_id; nullable Int properties use the boxed
     * javaObjectType adapter below instead.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "evaluation_id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "rating_blank")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rating")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "mandatory_comment")

    /**
     * Same List<Int> type as listOfIntAdapter but used for a nullable property. fromJson stores a
     * null from this adapter as is, whereas a null from listOfIntAdapter is reported as an error.
     */
    private val nullableMandatoryCommentScoresAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "mandatory_comment_scores")

    private val nullableQuestionTypeEntityAdapter: JsonAdapter<QuestionTypeEntity?> =
        moshi.adapter(QuestionTypeEntity::class.java, emptySet(), "type")

    private val nullableLogicJumpsAdapter:
        JsonAdapter<List<SingleFeedbackLogicJumpsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SingleFeedbackLogicJumpsItemEntity::class.java), emptySet(), "logic_jumps")

    private val nullableCheckBoxValidationLevelEntityAdapter:
        JsonAdapter<CheckBoxValidationLevelEntity?> = moshi.adapter(
        CheckBoxValidationLevelEntity::class.java, emptySet(), "checkbox_validation_level")

    /**
     * Shared by ratings and rate_options, both non-null lists.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "ratings")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "radio_options")

    override fun toString(): String = "GeneratedJsonAdapter(SingleFeedbackEvaluationsItemEntity)"

    /**
     * Fails with JsonDataException if a required key is absent or null, or if a key for a non-null
     * list holds an explicit null.
     */
    override fun fromJson(reader: JsonReader): SingleFeedbackEvaluationsItemEntity {
        // Collected rather than thrown at once, so a single exception reports every bad or missing
        // property, one per line.
        var errors: Set<Throwable> = emptySet()
        var evaluation_id: Int? = null
        var rating_blank: Boolean? = null
        var cant_evaluate: Boolean? = null
        var rating: Int? = null
        var description: String? = null
        var mandatory_comment: Boolean? = null
        var mandatory_comment_scores: List<Int>? = null
        var completed: Boolean? = null
        var title: String? = null
        var type: QuestionTypeEntity? = null
        var commenting_enabled: Boolean? = null
        var require_rating: Boolean? = null
        var logic_jumps: List<SingleFeedbackLogicJumpsItemEntity>? = null
        var checkbox_validation_answers: Int? = null
        var checkbox_validation_level: CheckBoxValidationLevelEntity? = null
        var jumped_over: Boolean? = null
        var ratings: List<Int>? = null
        var can_skip: Boolean? = null
        var radio_options: List<String>? = null
        var comment: String? = null
        var competence_index: Int? = null
        var category_index: Int? = null
        var rate_options: List<Int>? = null
        // All 32 bits are set at the start, and bit n stays set until the key at options index n
        // is read. Optional branches clear their bit even when the value is null, because an
        // explicit JSON null counts as a value, not a missing key.
        var mask0 = -1
        // A required property that was present but null is not reported as missing as well.
        var evaluationIdWasNull = false
        var mandatoryCommentWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means a name not in options; its value is skipped as well, so extra keys do
            // not make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // evaluation_id is required and non-null. A null adds an error and is flagged, so
                // the missing-property check after the loop does not add a second message for it.
                // No mask bit is cleared, since a required property has no default.
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("evaluation_id", "evaluation_id", reader)
                        evaluationIdWasNull = true
                    } else {
                        evaluation_id = value
                    }
                }

                // Nullable optional property: the value is stored as read, null included, and bit
                // 1 is cleared to mark the key as present.
                1 -> {
                    rating_blank = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    cant_evaluate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                // Handled like evaluation_id, and bit 5 is likewise left set.
                5 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("mandatory_comment", "mandatory_comment", reader)
                        mandatoryCommentWasNull = true
                    } else {
                        mandatory_comment = value
                    }
                }

                6 -> {
                    mandatory_comment_scores = nullableMandatoryCommentScoresAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    completed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    type = nullableQuestionTypeEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    commenting_enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    require_rating = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                12 -> {
                    logic_jumps = nullableLogicJumpsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    checkbox_validation_answers = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    checkbox_validation_level = nullableCheckBoxValidationLevelEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                15 -> {
                    jumped_over = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }

                // ratings is a non-null list with a default. A JSON null is an error, but the bit
                // is still cleared because the key was present. Any error throws before
                // construction, so a cleared bit never reaches the constructor with a null list.
                16 -> {
                    val value = listOfIntAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("ratings", "ratings", reader)
                    } else {
                        ratings = value
                    }
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    can_skip = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }

                // Same rule as ratings, applied to the list of strings.
                18 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("radio_options", "radio_options", reader)
                    } else {
                        radio_options = value
                    }
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }

                20 -> {
                    competence_index = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    category_index = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }

                // Same rule as ratings. This is the last options index, so bits 23 to 31 are never
                // cleared.
                22 -> {
                    val value = listOfIntAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("rate_options", "rate_options", reader)
                    } else {
                        rate_options = value
                    }
                    mask0 = mask0 and (1 shl 22).inv()
                }

            }
        }

        reader.endObject()
        // After the object closes, a required property that is still null and was not flagged as
        // an explicit null means its key never appeared.
        if (evaluation_id == null && !evaluationIdWasNull) {
            errors = errors + Util.missingProperty("evaluation_id", "evaluation_id", reader)
        }
        // Same check for mandatory_comment.
        if (mandatory_comment == null && !mandatoryCommentWasNull) {
            errors = errors + Util.missingProperty("mandatory_comment", "mandatory_comment", reader)
        }
        // Throws with all collected messages joined by newlines, so nothing below runs if any
        // check failed.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Cannot be null here, because a null or absent evaluation_id would have added an error
        // and thrown above.
        val localEvaluation_id = evaluation_id!!

        val localMandatory_comment = mandatory_comment!!

        // Only the bits of the two required properties are still set: every optional one was read.
        return if (mask0 == 0xff800021.toInt()) {
            // Taken when every optional key was present, so no defaults are needed. Example:
            // reading all keys clears bits 1 to 4 and 6 to 22, which leaves bits 0 and 5 plus 23
            // to 31, i.e. 0xff800021. The !! on the three non-null lists hold because a present
            // key with a null value would already have thrown.
            SingleFeedbackEvaluationsItemEntity(localEvaluation_id, rating_blank, cant_evaluate,
                rating, description, localMandatory_comment, mandatory_comment_scores, completed,
                title, type, commenting_enabled, require_rating, logic_jumps,
                checkbox_validation_answers, checkbox_validation_level, jumped_over, ratings!!,
                can_skip, radio_options!!, comment, competence_index, category_index, rate_options!!
            )
        } else {
            // Signature of the synthetic constructor Kotlin emits for default arguments: the 23
            // properties in declaration order, then an int bitmask and the marker type. The two
            // non-null required properties use primitive int and boolean, and the rest use boxed
            // or reference types. The list must match that constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val parameterTypes = arrayOf(
                Int::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                QuestionTypeEntity::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaObjectType,
                CheckBoxValidationLevelEntity::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Looked up by reflection each time this branch runs.
            val localConstructor: Constructor<SingleFeedbackEvaluationsItemEntity> =
                SingleFeedbackEvaluationsItemEntity::class.java.getDeclaredConstructor(
                    *parameterTypes
                )
            // Set bits in mask0 tell the constructor which arguments to drop in favour of their
            // defaults. Example: if only rating is absent, bit 3 stays set and mask0 is
            // 0xff800029. rating then gets its default and the null passed for it is discarded.
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                localEvaluation_id,
                rating_blank,
                cant_evaluate,
                rating,
                description,
                localMandatory_comment,
                mandatory_comment_scores,
                completed,
                title,
                type,
                commenting_enabled,
                require_rating,
                logic_jumps,
                checkbox_validation_answers,
                checkbox_validation_level,
                jumped_over,
                ratings,
                can_skip,
                radio_options,
                comment,
                competence_index,
                category_index,
                rate_options,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property under its JSON name, in the same order as options. Whether null values
     * come out as JSON null or are left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SingleFeedbackEvaluationsItemEntity?
    ) {
        // A null root value is rejected here; wrapping this adapter with nullSafe() handles null
        // before it reaches this method.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("evaluation_id")
        intAdapter.toJson(writer, value.evaluation_id)
        writer.name("rating_blank")
        nullableBooleanAdapter.toJson(writer, value.rating_blank)
        writer.name("cant_evaluate")
        nullableBooleanAdapter.toJson(writer, value.cant_evaluate)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("mandatory_comment")
        booleanAdapter.toJson(writer, value.mandatory_comment)
        writer.name("mandatory_comment_scores")
        nullableMandatoryCommentScoresAdapter.toJson(writer, value.mandatory_comment_scores)
        writer.name("completed")
        nullableBooleanAdapter.toJson(writer, value.completed)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableQuestionTypeEntityAdapter.toJson(writer, value.type)
        writer.name("commenting_enabled")
        nullableBooleanAdapter.toJson(writer, value.commenting_enabled)
        writer.name("require_rating")
        nullableBooleanAdapter.toJson(writer, value.require_rating)
        writer.name("logic_jumps")
        nullableLogicJumpsAdapter.toJson(writer, value.logic_jumps)
        writer.name("checkbox_validation_answers")
        nullableIntAdapter.toJson(writer, value.checkbox_validation_answers)
        writer.name("checkbox_validation_level")
        nullableCheckBoxValidationLevelEntityAdapter.toJson(writer, value.checkbox_validation_level)
        writer.name("jumped_over")
        nullableBooleanAdapter.toJson(writer, value.jumped_over)
        writer.name("ratings")
        listOfIntAdapter.toJson(writer, value.ratings)
        writer.name("can_skip")
        nullableBooleanAdapter.toJson(writer, value.can_skip)
        writer.name("radio_options")
        listOfStringAdapter.toJson(writer, value.radio_options)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("competence_index")
        nullableIntAdapter.toJson(writer, value.competence_index)
        writer.name("category_index")
        nullableIntAdapter.toJson(writer, value.category_index)
        writer.name("rate_options")
        listOfIntAdapter.toJson(writer, value.rate_options)
        writer.endObject()
    }
}
