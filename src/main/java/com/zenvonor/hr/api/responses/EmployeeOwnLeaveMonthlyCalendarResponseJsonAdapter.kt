/*
 * Reads and writes the calendar response JSON with Moshi. The "data" object goes through the
 * payload entity's adapter, and "success" goes through a nullable Boolean adapter. fromJson scans
 * the object once and keeps the last value seen for each known key. It then throws a
 * JsonDataException listing the collected errors when "data" was null or absent. toJson writes
 * both keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException

class EmployeeOwnLeaveMonthlyCalendarResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<EmployeeOwnLeaveMonthlyCalendarResponse>() {

	/**
	 * Key order sets the indices selectName returns: 0 for data, 1 for success, and -1 for any
	 * other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

	private val employeeOwnLeaveMontlyCalendarDataEntityAdapter: JsonAdapter<EmployeeOwnLeaveMontlyCalendarDataEntity> =
		moshi.adapter(
			EmployeeOwnLeaveMontlyCalendarDataEntity::class.java,
			emptySet(),
			"data"
		)

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
		moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

	override fun fromJson(reader: JsonReader): EmployeeOwnLeaveMonthlyCalendarResponse {
		reader.beginObject()

		// Records that a null data was already reported, so the missing-property check below does
		// not add a second error for the same key.
		var dataSet = false
		var data: EmployeeOwnLeaveMontlyCalendarDataEntity? = null
		var success: Boolean? = null

		// Collects every null or missing required field before failing
		var errorBuilder: Set<String> = emptySet()

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					val value = employeeOwnLeaveMontlyCalendarDataEntityAdapter.fromJson(reader)
					if (value == null) {
						errorBuilder = BuilderUtils.unexpectedNull("data_", "data", reader, errorBuilder)
						dataSet = true
					} else {
						data = value
					}
				}

				// success is optional, so a JSON null or a missing key both leave it null.
				1 -> success = nullableBooleanAdapter.fromJson(reader)
				-1 -> {
					// Unknown keys are consumed with their whole value so the reader stays aligned
					// on the next name.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// True when data was read or was reported as null; only a key that never appeared reaches
		// the missing-property error.
		var missingAttrError = dataSet || (data != null)
		if (!missingAttrError) {
			errorBuilder = BuilderUtils.missingProperty("data_", "data", reader, errorBuilder)
		}

		// Any collected error aborts the read, and all the messages are joined with newlines into
		// one exception.
		return if (errorBuilder.size == 0) EmployeeOwnLeaveMonthlyCalendarResponse(
				data = data!!,
				success = success
			)
		else throw JsonDataException(errorBuilder.joinToString("\n"))
	}

	override fun toJson(writer: JsonWriter, data: EmployeeOwnLeaveMonthlyCalendarResponse?) {
		if (data == null) {
			throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		employeeOwnLeaveMontlyCalendarDataEntityAdapter.toJson(writer, data.data)
		writer.name("success")
		nullableBooleanAdapter.toJson(writer, data.success)
		writer.endObject()
	}

	override fun toString(): String =
		"GeneratedJsonAdapter(EmployeeOwnLeaveMonthlyCalendarResponse)"

}
