/*
 * Reads and writes SingleFeedbackTemplateEntity JSON. fromJson walks the object's keys, sends each
 * known key to the adapter for its type, and records in a bit mask which keys appeared. It then
 * builds the entity, giving absent fields their defaults. A null custom_rating_texts is collected
 * as an error and thrown as one JsonDataException once the object has been read. toJson writes the
 * four keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SingleFeedbackTemplateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SingleFeedbackTemplateEntity>() {

	/**
	 * The position of each name is the index that selectName returns, so the when branches and
	 * mask bits below depend on this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("rating_names", "has_logic_jumps", "custom_rating_texts", "comment_length")

	private val nullableListOfNullableEAdapter: JsonAdapter<List<String>?> = moshi.adapter(
			Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "rating_names")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "has_logic_jumps")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "custom_rating_texts")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "comment_length")

	override fun toString(): String = "GeneratedJsonAdapter(SingleFeedbackTemplateEntity)"

	override fun fromJson(reader: JsonReader): SingleFeedbackTemplateEntity {
		var localResult0: List<String>? = null
		var localResult1: Boolean? = null
		var localResult2 = false
		var localResult3: Int? = null
		// Starts with every bit set; each key that is read clears its own bit (rating_names 0x1,
		// has_logic_jumps 0x2, custom_rating_texts 0x4, comment_length 0x8).
		var mask0 = -1

		var exceptionsSet = emptySet<String>()

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					// selectName returns -1 for a key not listed in options, so its name and whole
					// value are skipped rather than failing the read.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					localResult0 = this.nullableListOfNullableEAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					localResult1 = this.nullableBooleanAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					val _v2 = this.booleanAdapter.fromJson(reader)
					// custom_rating_texts is a non-null Boolean, so a JSON null cannot be stored
					// and is recorded as an error; the bit is still cleared below.
					if (_v2 == null) {
						exceptionsSet = BuilderUtils.unexpectedNull("custom_rating_texts", "custom_rating_texts", reader, exceptionsSet)
					} else {
						localResult2 = _v2
					}
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					localResult3 = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
			}
		}
		reader.endObject()

		// Errors are collected across the whole object first, so one exception can report every
		// bad field at once.
		if (exceptionsSet.isNotEmpty()) {
			throw JsonDataException(exceptionsSet.joinToString("\n"))
		}

		// -16 means the low four bits are all clear, so every key was present. If only
		// custom_rating_texts arrived, mask0 is -1 and ~4, which is -5: bits 0x1, 0x2 and 0x8 stay
		// set, and those three fields fall back to null.
		return if (mask0 == -16) {
			SingleFeedbackTemplateEntity(localResult0, localResult1, localResult2, localResult3)
		} else {
			// A field whose bit is still set in mask0 was absent and takes its default
			SingleFeedbackTemplateEntity(
				if ((mask0 and 0x1) != 0) null else localResult0,
				if ((mask0 and 0x2) != 0) null else localResult1,
				if ((mask0 and 0x4) != 0) false else localResult2,
				if ((mask0 and 0x8) != 0) null else localResult3
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: SingleFeedbackTemplateEntity?) {
		value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()
		writer.name("rating_names")
		this.nullableListOfNullableEAdapter.toJson(writer, value.rating_names)
		writer.name("has_logic_jumps")
		this.nullableBooleanAdapter.toJson(writer, value.has_logic_jumps)
		writer.name("custom_rating_texts")
		this.booleanAdapter.toJson(writer, value.custom_rating_texts)
		writer.name("comment_length")
		this.nullableIntAdapter.toJson(writer, value.comment_length)
		writer.endObject()
	}
}
