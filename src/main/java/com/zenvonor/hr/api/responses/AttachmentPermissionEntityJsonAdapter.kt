/*
 * Reads and writes AttachmentPermissionEntity JSON with one Boolean adapter. fromJson records a
 * null or missing react as an error and throws all errors together. A comment key only switches
 * the result to the constructor that takes an explicit value. toJson writes both keys, even when
 * comment came from its default.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class AttachmentPermissionEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AttachmentPermissionEntity>() {

	private val options: JsonReader.Options = JsonReader.Options.of("react", "comment")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "react")

	override fun fromJson(reader: JsonReader): AttachmentPermissionEntity {
		var errors: Set<String> = emptySet()
		var react: Boolean? = null
		// The false start value never reaches the result: it is passed on only after a non-null
		// comment key has set mask0.
		var comment: Boolean = false

		var reactNull: Boolean = false
		// -3 once "comment" was read, so its default value is not used
		var mask0 = -1
		reader.run {
			beginObject()
			while (hasNext()) {
				when (selectName(options)) {
					0 -> {
						val value = booleanAdapter.fromJson(reader)
						if (value == null) {
							errors = BuilderUtils.unexpectedNull("react", "react", reader, errors)
							reactNull = true
						} else {
							react = value
						}
					}
					1 -> {
						val value = booleanAdapter.fromJson(reader)
						if (value == null) {
							errors = BuilderUtils.unexpectedNull("comment", "comment", reader, errors)
						} else {
							comment = value
						}
						mask0 = -3
					}
					-1 -> {
						skipName()
						skipValue()
					}
				}
			}
			endObject()
		}
		// A react key with a null value was already reported above, so it is not reported again as
		// missing.
		if (react == null && !reactNull) {
			errors = BuilderUtils.missingProperty("react", "react", reader, errors)
		}
		if (errors.isNotEmpty()) {
			throw JsonDataException(errors.joinToString("\n"))
		}
		val reactValue: Boolean = react!!
		if (mask0 == -3) {
			return AttachmentPermissionEntity(react = reactValue, comment = comment)
		}
		// Example: {"react":false} yields react false and comment true, from the data class
		// default.
		return AttachmentPermissionEntity(react = reactValue)
	}

	override fun toJson(writer: JsonWriter, value: AttachmentPermissionEntity?) {
		if (value == null) {
			throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("react")
		booleanAdapter.toJson(writer, value.react)
		writer.name("comment")
		booleanAdapter.toJson(writer, value.comment)
		writer.endObject()
	}

	override fun toString(): String = ("GeneratedJsonAdapter(" + "AttachmentPermissionEntity"
			+ ")")
}
