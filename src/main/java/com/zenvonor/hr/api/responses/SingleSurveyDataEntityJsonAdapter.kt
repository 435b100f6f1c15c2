/*
 * Reads and writes the JSON wrapper around a required survey object. fromJson reads only the
 * survey key. An explicit null and an absent key are each turned into an error message, and the
 * messages are thrown together as one JsonDataException.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleSurveyDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SingleSurveyDataEntity>() {

	private val options: JsonReader.Options = JsonReader.Options.of("survey")

	private val singleSurveySurveyEntityAdapter: JsonAdapter<SingleSurveySurveyEntity> = moshi.adapter(SingleSurveySurveyEntity::class.java, emptySet(), "survey")

	override fun toString(): String = "GeneratedJsonAdapter(SingleSurveyDataEntity)"

	override fun fromJson(reader: JsonReader): SingleSurveyDataEntity {
		var localResult0: SingleSurveySurveyEntity? = null
		// The single bit is cleared only when survey is present but null. This lets the absence
		// check below tell an explicit null from a missing key.
		var mask0 = -1

		var exceptionsSet = emptySet<String>()

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// The nested object is parsed by the adapter Moshi supplies for
					// SingleSurveySurveyEntity.
					val _v0 = this.singleSurveySurveyEntityAdapter.fromJson(reader)
					if (_v0 == null) {
						exceptionsSet = BuilderUtils.unexpectedNull("survey", "survey", reader, exceptionsSet)
						mask0 = mask0 and 0xfffffffe.toInt()
					} else {
						localResult0 = _v0
					}
				}
			}
		}
		reader.endObject()

		// Only report a missing property when it was not already reported as an explicit null
		if (localResult0 == null && (mask0 and 0x1) != 0) {
			exceptionsSet = BuilderUtils.missingProperty("survey", "survey", reader, exceptionsSet)
		}

		if (exceptionsSet.isNotEmpty()) {
			throw JsonDataException(exceptionsSet.joinToString("\n"))
		}

		// Reaching this line means no error was recorded, so survey was read as a non-null value.
		return SingleSurveyDataEntity(localResult0!!)
	}

	override fun toJson(writer: JsonWriter, value: SingleSurveyDataEntity?) {
		value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()
		writer.name("survey")
		this.singleSurveySurveyEntityAdapter.toJson(writer, value.survey)
		writer.endObject()
	}
}
