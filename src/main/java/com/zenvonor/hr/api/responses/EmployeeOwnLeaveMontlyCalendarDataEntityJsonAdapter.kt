/*
 * Reads and writes the calendar payload object, passing each of its three arrays to a Moshi list
 * adapter for the matching item entity. fromJson makes one pass over the keys, keeps the last
 * value seen for each and skips unknown keys. It builds the entity with no required-field check,
 * so any key may be absent or null. toJson writes the three keys in the same order as the options.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types

class EmployeeOwnLeaveMontlyCalendarDataEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<EmployeeOwnLeaveMontlyCalendarDataEntity>() {

	/**
	 * Index order 0, 1, 2 here must match the branches in fromJson.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("replacement_time_offs", "time_offs", "public_holidays")

	/**
	 * Built with Types.newParameterizedType so Moshi resolves a List adapter, which reads each
	 * element with the item entity's adapter.
	 */
	private val replacementTimeOffsAdapter: JsonAdapter<List<EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntity>?> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntity::class.java
			),
			emptySet(),
			"replacement_time_offs"
		)

	private val timeOffsAdapter: JsonAdapter<List<EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity>?> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity::class.java
			),
			emptySet(),
			"time_offs"
		)

	private val publicHolidaysAdapter: JsonAdapter<List<EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity>?> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity::class.java
			),
			emptySet(),
			"public_holidays"
		)

	override fun fromJson(reader: JsonReader): EmployeeOwnLeaveMontlyCalendarDataEntity {
		reader.beginObject()

		var replacementTimeOffs: List<EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntity>? =
			null
		var timeOffs: List<EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity>? = null
		var publicHolidays: List<EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity>? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An empty array gives an empty list, while a JSON null gives null.
				0 -> replacementTimeOffs = replacementTimeOffsAdapter.fromJson(reader)
				1 -> timeOffs = timeOffsAdapter.fromJson(reader)
				2 -> publicHolidays = publicHolidaysAdapter.fromJson(reader)
				else -> {
					// Any key outside the options is skipped along with its value.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// Keys never seen leave their list null, matching the entity's defaults.
		return EmployeeOwnLeaveMontlyCalendarDataEntity(
			replacement_time_offs = replacementTimeOffs,
			time_offs = timeOffs,
			public_holidays = publicHolidays
		)
	}

	override fun toJson(
		writer: JsonWriter,
		data: EmployeeOwnLeaveMontlyCalendarDataEntity?
	) {
		// Null input is rejected rather than written as JSON null.
		if (data == null) {
			throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("replacement_time_offs")
		replacementTimeOffsAdapter.toJson(writer, data.replacement_time_offs)
		writer.name("time_offs")
		timeOffsAdapter.toJson(writer, data.time_offs)
		writer.name("public_holidays")
		publicHolidaysAdapter.toJson(writer, data.public_holidays)
		writer.endObject()
	}

	override fun toString(): String =
		"GeneratedJsonAdapter(EmployeeOwnLeaveMontlyCalendarDataEntity)"

}
