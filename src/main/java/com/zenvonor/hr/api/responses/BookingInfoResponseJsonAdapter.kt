/*
 * Reads and writes BookingInfoResponse as a JSON object with the required properties data and
 * success. data is decoded by the BookingInfoEntity adapter obtained from Moshi, so problems
 * inside it surface from that nested call. This fromJson collects its own null and missing-name
 * messages and throws them together once the object is consumed.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class BookingInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookingInfoResponse>() {
  /**
   * selectName returns 0 for data and 1 for success, which are the case numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val bookingInfoEntityAdapter: JsonAdapter<BookingInfoEntity> =
      moshi.adapter(BookingInfoEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): BookingInfoResponse {
	// Problems are collected and reported together at the end
	var errors: Set<String?> = emptySet()
	var bookingInfoEntity: BookingInfoEntity? = null
	var success: Boolean? = null
	var bookingInfoEntityWasNull = false
	var successWasNull = false
	reader.beginObject()
	while (reader.hasNext()) {
	  when (reader.selectName(options)) {
		-1 -> {
		  // Unknown name, skip it.
		  reader.skipName()
		  reader.skipValue()
		}
		0 -> {
		  val _v = bookingInfoEntityAdapter.fromJson(reader)
		  if (_v == null) {
			// Error messages name the property data_ while the JSON name stays data.
			errors = errors + Util.unexpectedNull("data_", "data", reader).message
			bookingInfoEntityWasNull = true
		  } else {
			bookingInfoEntity = _v
		  }
		}
		1 -> {
		  val _v = booleanAdapter.fromJson(reader)
		  if (_v == null) {
			errors = errors + Util.unexpectedNull("success", "success", reader).message
			successWasNull = true
		  } else {
			success = _v
		  }
		}
	  }
	}
	reader.endObject()
	// Example: an object holding only success true leaves bookingInfoEntity null with its flag
	// false, so a single missing-property message for data is thrown.
	if (bookingInfoEntity == null && !bookingInfoEntityWasNull) {
	  errors = errors + Util.missingProperty("data_", "data", reader).message
	}
	if (success == null && !successWasNull) {
	  errors = errors + Util.missingProperty("success", "success", reader).message
	}
	if (errors.isNotEmpty()) {
	  throw JsonDataException(errors.joinToString("\n"))
	}
	// These !! assertions cannot fail here, because any null or absent property has already caused
	// the throw above.
	return BookingInfoResponse(
		data = bookingInfoEntity!!,
		success = success!!
	)
  }

  override fun toJson(writer: JsonWriter, value: BookingInfoResponse?) {
	if (value == null) {
	  throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("data")
	bookingInfoEntityAdapter.toJson(writer, value.data)
	writer.name("success")
	booleanAdapter.toJson(writer, value.success)
	writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BookingInfoResponse)"
}
