/*
 * Converts survey evaluation items between JSON objects and SingleSurveyEvaluationsItemEntity
 * using Moshi. fromJson matches each key against one options table. A key's position there picks
 * the branch that reads its value through a shared per-type delegate adapter and the bit that
 * branch clears in a presence mask, while unknown keys are skipped. Null or missing required
 * values are collected as messages and thrown together as one JsonDataException once the whole
 * object has been consumed. If every optional key appeared, the primary constructor is called
 * directly; otherwise the Kotlin default-argument constructor is invoked by reflection with the
 * mask, and toJson writes all 22 properties back in the same key order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.BuilderUtils

/**
 * Delegate adapters are looked up once from the given Moshi at construction and reused for every
 * read and write, with several properties of one type sharing a single delegate.
 */
class SingleSurveyEvaluationsItemEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SingleSurveyEvaluationsItemEntity>() {

	/**
	 * The index of each name here is the value selectName returns, the when branch in fromJson
	 * that handles it and the mask bit that branch clears, so reordering or inserting names must
	 * be mirrored in all three and in the final mask constant.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(*arrayOf("evaluation_id", "cant_evaluate", "rating", "description", "mandatory_comment", "mandatory_comment_scores", "completed", "title", "type", "commenting_enabled", "require_rating", "logic_jumps", "checkbox_validation_answers", "checkbox_validation_level", "jumped_over", "ratings", "can_skip", "radio_options", "comment", "competence_index", "category_index", "rate_options")))

	/**
	 * Built from the primitive int class, unlike nullableIntAdapter, which uses the boxed Integer;
	 * evaluation_id is the only property that has no mask bit cleared for it.
	 */
	private val intAdapter: JsonAdapter<Any?> = moshi.adapter(Int::class.java, emptySet(), "evaluation_id")

	/**
	 * Shared by all six nullable Boolean properties: cant_evaluate, completed, commenting_enabled,
	 * require_rating, jumped_over and can_skip.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Any?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cant_evaluate")

	/**
	 * Shared by rating, checkbox_validation_answers, competence_index and category_index; the
	 * boxed class lets a JSON null come back as null.
	 */
	private val nullableIntAdapter: JsonAdapter<Any?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")

	/**
	 * Shared by description, title and comment, each of which accepts null.
	 */
	private val nullableStringAdapter: JsonAdapter<Any?> = moshi.adapter(String::class.java, emptySet(), "description")

	private val booleanAdapter: JsonAdapter<Any?> = moshi.adapter(Boolean::class.java, emptySet(), "mandatory_comment")

	/**
	 * Same element type as listOfNullableEAdapter but a separate instance; only
	 * mandatory_comment_scores uses it, and a null result from it is stored without error.
	 */
	private val nullableListOfNullableEAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType), emptySet(), "mandatory_comment_scores")

	private val nullableQuestionTypeEntityAdapter: JsonAdapter<Any?> = moshi.adapter(QuestionTypeEntity::class.java, emptySet(), "type")

	private val nullableListOfNullableEAdapter1: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, SingleSurveyLogicJumpsItemEntity::class.java), emptySet(), "logic_jumps")

	private val nullableCheckBoxValidationLevelEntityAdapter: JsonAdapter<Any?> = moshi.adapter(CheckBoxValidationLevelEntity::class.java, emptySet(), "checkbox_validation_level")

	/**
	 * Used for both ratings and rate_options, where fromJson treats a null result as an error.
	 */
	private val listOfNullableEAdapter: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType), emptySet(), "ratings")

	/**
	 * Used only for radio_options, where a null result is also reported as an error.
	 */
	private val listOfNullableEAdapter1: JsonAdapter<Any?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "radio_options")

	override fun toString(): String {
		// Identifies the adapter and its target type when the adapter is printed.
		return "GeneratedJsonAdapter(SingleSurveyEvaluationsItemEntity)"
	}

	/**
	 * Errors for null or missing required values are not thrown on the spot, so the reader
	 * finishes the object before failing and every such problem appears in a single exception.
	 */
	override fun fromJson(reader: JsonReader): SingleSurveyEvaluationsItemEntity {
		// Accumulates error messages; each BuilderUtils call returns the set to keep from then on,
		// and a non-empty set at the end aborts the read.
		var jsonDataExceptions: Set<String> = emptySet()
		reader.beginObject();
		var evaluation_id: Int? = null

		// Set when evaluation_id was present but null, so the later missing-property check does
		// not add a second message for the same key.
		var evaluation_idSet = false

		var cant_evaluate: Boolean? = null

		var rating: Int? = null

		var description: String? = null

		// This false only holds if the key is read; when mandatory_comment is absent its bit stays
		// set and the constructor default replaces it.
		var mandatory_comment: Boolean = false

		var mandatory_comment_scores: List<Int>? = null

		var completed: Boolean? = null

		var title: String? = null

		var type: QuestionTypeEntity? = null

		var commenting_enabled: Boolean? = null

		var require_rating: Boolean? = null

		var logic_jumps: List<SingleSurveyLogicJumpsItemEntity>? = null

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

		// Bit n is cleared once the n-th property has been read; set bits select constructor defaults
		var mask = -1
		// Keys may arrive in any order; a repeated key overwrites the earlier value and clears the
		// same bit again.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// An unknown key is skipped together with its value so the reader stays
					// aligned on the next name.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// No mask bit is cleared here, so bit 0 stays set in every mask, which is why
					// the all-present constant below has its lowest bit set.
					val obj_evaluation_id = intAdapter.fromJson(reader)
					if (obj_evaluation_id == null) {
						jsonDataExceptions = BuilderUtils.unexpectedNull("evaluation_id", "evaluation_id", reader, jsonDataExceptions)
						evaluation_idSet = true
					} else {
						evaluation_id = (obj_evaluation_id as Int)
					}
				}
				1 -> {
					val obj_cant_evaluate = nullableBooleanAdapter.fromJson(reader)
					cant_evaluate = obj_cant_evaluate as Boolean?
					mask = mask and 0x2.inv()
				}
				2 -> {
					val obj_rating = nullableIntAdapter.fromJson(reader)
					rating = obj_rating as Int?
					mask = mask and 0x4.inv()
				}
				3 -> {
					val obj_description = nullableStringAdapter.fromJson(reader)
					description = obj_description as String?
					mask = mask and 0x8.inv()
				}
				4 -> {
					val obj_mandatory_comment = booleanAdapter.fromJson(reader)
					// A JSON null is recorded as an error but the bit is still cleared; the read
					// then fails at the end instead of falling back to a default.
					if (obj_mandatory_comment == null) {
						jsonDataExceptions = BuilderUtils.unexpectedNull("mandatory_comment", "mandatory_comment", reader, jsonDataExceptions)
					} else {
						mandatory_comment = (obj_mandatory_comment as Boolean)
					}
					mask = mask and 0x10.inv()
				}
				5 -> {
					// Unlike ratings and rate_options, a null list here is kept as the value.
					val obj_mandatory_comment_scores = nullableListOfNullableEAdapter.fromJson(reader)
					mandatory_comment_scores = obj_mandatory_comment_scores as List<Int>?
					mask = mask and 0x20.inv()
				}
				6 -> {
					val obj_completed = nullableBooleanAdapter.fromJson(reader)
					completed = obj_completed as Boolean?
					mask = mask and 0x40.inv()
				}
				7 -> {
					val obj_title = nullableStringAdapter.fromJson(reader)
					title = obj_title as String?
					mask = mask and 0x80.inv()
				}
				8 -> {
					val obj_type = nullableQuestionTypeEntityAdapter.fromJson(reader)
					type = obj_type as QuestionTypeEntity?
					mask = mask and 0x100.inv()
				}
				9 -> {
					val obj_commenting_enabled = nullableBooleanAdapter.fromJson(reader)
					commenting_enabled = obj_commenting_enabled as Boolean?
					mask = mask and 0x200.inv()
				}
				10 -> {
					val obj_require_rating = nullableBooleanAdapter.fromJson(reader)
					require_rating = obj_require_rating as Boolean?
					mask = mask and 0x400.inv()
				}
				11 -> {
					val obj_logic_jumps = nullableListOfNullableEAdapter1.fromJson(reader)
					logic_jumps = obj_logic_jumps as List<SingleSurveyLogicJumpsItemEntity>?
					mask = mask and 0x800.inv()
				}
				12 -> {
					val obj_checkbox_validation_answers = nullableIntAdapter.fromJson(reader)
					checkbox_validation_answers = obj_checkbox_validation_answers as Int?
					mask = mask and 0x1000.inv()
				}
				13 -> {
					val obj_checkbox_validation_level = nullableCheckBoxValidationLevelEntityAdapter.fromJson(reader)
					checkbox_validation_level = obj_checkbox_validation_level as CheckBoxValidationLevelEntity?
					mask = mask and 0x2000.inv()
				}
				14 -> {
					val obj_jumped_over = nullableBooleanAdapter.fromJson(reader)
					jumped_over = obj_jumped_over as Boolean?
					mask = mask and 0x4000.inv()
				}
				15 -> {
					val obj_ratings = listOfNullableEAdapter.fromJson(reader)
					// ratings may be absent, which leaves the bit set so the constructor default
					// applies, but it may not be null.
					if (obj_ratings == null) {
						jsonDataExceptions = BuilderUtils.unexpectedNull("ratings", "ratings", reader, jsonDataExceptions)
					} else {
						ratings = (obj_ratings as List<Int>?)
					}
					mask = mask and 0x8000.inv()
				}
				16 -> {
					val obj_can_skip = nullableBooleanAdapter.fromJson(reader)
					can_skip = obj_can_skip as Boolean?
					mask = mask and 0x10000.inv()
				}
				17 -> {
					val obj_radio_options = listOfNullableEAdapter1.fromJson(reader)
					// Same rule as ratings: absence falls back to the default, an explicit null is
					// an error.
					if (obj_radio_options == null) {
						jsonDataExceptions = BuilderUtils.unexpectedNull("radio_options", "radio_options", reader, jsonDataExceptions)
					} else {
						radio_options = (obj_radio_options as List<String>?)
					}
					mask = mask and 0x20000.inv()
				}
				18 -> {
					val obj_comment = nullableStringAdapter.fromJson(reader)
					comment = obj_comment as String?
					mask = mask and 0x40000.inv()
				}
				19 -> {
					val obj_competence_index = nullableIntAdapter.fromJson(reader)
					competence_index = obj_competence_index as Int?
					mask = mask and 0x80000.inv()
				}
				20 -> {
					val obj_category_index = nullableIntAdapter.fromJson(reader)
					category_index = obj_category_index as Int?
					mask = mask and 0x100000.inv()
				}
				21 -> {
					val obj_rate_options = listOfNullableEAdapter.fromJson(reader)
					// Same absent-versus-null rule as ratings and radio_options.
					if (obj_rate_options == null) {
						jsonDataExceptions = BuilderUtils.unexpectedNull("rate_options", "rate_options", reader, jsonDataExceptions)
					} else {
						rate_options = (obj_rate_options as List<Int>?)
					}
					mask = mask and 0x200000.inv()
				}
			}
		}
		// endObject runs before any error is thrown, so the reader is positioned after this object
		// even on failure.
		reader.endObject();
		// Fires only when the key never appeared; a present-but-null value was already reported
		// inside the loop.
		if (!evaluation_idSet && evaluation_id == null) {
			jsonDataExceptions = BuilderUtils.missingProperty("evaluation_id", "evaluation_id", reader, jsonDataExceptions)
		}
		val evaluation_id2 = evaluation_id
		// All collected messages are joined one per line into a single exception.
		if (jsonDataExceptions.isNotEmpty()) {
			throw JsonDataException(jsonDataExceptions.joinToString("\n"))
		} else if (mask == -4194303) {
			// Reaching this call means ratings, radio_options and rate_options were each read with
			// a non-null value, since a null would have added an error and thrown above, so the !!
			// assertions hold.
			return SingleSurveyEvaluationsItemEntity((evaluation_id2 as Int), cant_evaluate, rating, description, mandatory_comment,
				mandatory_comment_scores, completed, title, type, commenting_enabled, require_rating, logic_jumps, checkbox_validation_answers, checkbox_validation_level,
				jumped_over, ratings!!, can_skip, radio_options!!, comment, competence_index, category_index, rate_options!!)
		} else {
			// Some properties were absent: the synthetic constructor fills in their default values
			return SingleSurveyEvaluationsItemEntity::class.java.getDeclaredConstructor(
				Int::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, Boolean::class.java,
				List::class.java, Boolean::class.javaObjectType, String::class.java, QuestionTypeEntity::class.java, Boolean::class.javaObjectType,
				Boolean::class.javaObjectType, List::class.java, Int::class.javaObjectType, CheckBoxValidationLevelEntity::class.java,
				Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java,
				Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, Int::class.java, DefaultConstructorMarker::class.java
			).newInstance((evaluation_id2 as Int), cant_evaluate, rating, description, mandatory_comment,
				mandatory_comment_scores, completed, title, type, commenting_enabled, require_rating, logic_jumps, checkbox_validation_answers, checkbox_validation_level,
				jumped_over, ratings, can_skip, radio_options, comment, competence_index, category_index, rate_options, mask, null)
		}
	}

	/**
	 * A null entity is rejected instead of being written as JSON null, so callers needing that
	 * must wrap the adapter with nullSafe. Every property is written in options order, null ones
	 * included, and Moshi's writer drops a null pair unless serializeNulls is enabled.
	 */
	override fun toJson(writer: JsonWriter, singleSurveyEvaluationsItemEntity: SingleSurveyEvaluationsItemEntity?) {
		if (singleSurveyEvaluationsItemEntity == null) {
			throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("evaluation_id")
		// Written through the primitive-int delegate, matching how fromJson reads it.
		intAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.evaluation_id)
		writer.name("cant_evaluate")
		nullableBooleanAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.cant_evaluate)
		writer.name("rating")
		nullableIntAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.rating)
		writer.name("description")
		nullableStringAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.description)
		writer.name("mandatory_comment")
		booleanAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.mandatory_comment)
		writer.name("mandatory_comment_scores")
		nullableListOfNullableEAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.mandatory_comment_scores)
		writer.name("completed")
		nullableBooleanAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.completed)
		writer.name("title")
		nullableStringAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.title)
		writer.name("type")
		nullableQuestionTypeEntityAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.type)
		writer.name("commenting_enabled")
		nullableBooleanAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.commenting_enabled)
		writer.name("require_rating")
		nullableBooleanAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.require_rating)
		writer.name("logic_jumps")
		nullableListOfNullableEAdapter1.toJson(writer, singleSurveyEvaluationsItemEntity.logic_jumps)
		writer.name("checkbox_validation_answers")
		nullableIntAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.checkbox_validation_answers)
		writer.name("checkbox_validation_level")
		nullableCheckBoxValidationLevelEntityAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.checkbox_validation_level)
		writer.name("jumped_over")
		nullableBooleanAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.jumped_over)
		writer.name("ratings")
		listOfNullableEAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.ratings)
		writer.name("can_skip")
		nullableBooleanAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.can_skip)
		writer.name("radio_options")
		listOfNullableEAdapter1.toJson(writer, singleSurveyEvaluationsItemEntity.radio_options)
		writer.name("comment")
		nullableStringAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.comment)
		writer.name("competence_index")
		nullableIntAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.competence_index)
		writer.name("category_index")
		nullableIntAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.category_index)
		writer.name("rate_options")
		listOfNullableEAdapter.toJson(writer, singleSurveyEvaluationsItemEntity.rate_options)
		// Unknown keys skipped by fromJson are not retained, so a round trip writes only these 22
		// keys.
		writer.endObject()
	}
}
