/*
 * Converts AuthorEntity to and from JSON, where all three fields are required strings with no
 * defaults. fromJson fills nullable locals while scanning the keys. It then adds an error for
 * every field that was null or absent and throws one JsonDataException listing them, so a caller
 * sees all the problems at once. toJson writes the fields in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class AuthorEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AuthorEntity>() {

	private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "image")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"id")

	override fun fromJson(reader: JsonReader): AuthorEntity {
		var errors: Set<String> = emptySet()
		var id: String? = null
		var full_name: String? = null
		var image: String? = null

		// Each flag marks a key seen with a JSON null, which the checks after the loop use to
		// avoid a second, missing-property error for it.
		var idNull: Boolean = false
		var full_nameNull: Boolean = false
		var imageNull: Boolean = false
		reader.run {
			beginObject()
			while (hasNext()) {
				when (selectName(options)) {
					0 -> {
						val value = stringAdapter.fromJson(reader)
						if (value == null) {
							errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
							idNull = true
						} else {
							id = value
						}
					}
					1 -> {
						val value = stringAdapter.fromJson(reader)
						if (value == null) {
							errors = BuilderUtils.unexpectedNull("full_name", "full_name", reader, errors)
							full_nameNull = true
						} else {
							full_name = value
						}
					}
					2 -> {
						val value = stringAdapter.fromJson(reader)
						if (value == null) {
							errors = BuilderUtils.unexpectedNull("image", "image", reader, errors)
							imageNull = true
						} else {
							image = value
						}
					}
					-1 -> {
						skipName()
						skipValue()
					}
				}
			}
			endObject()
		}
		// Example: {"id":"7","image":null} gives an unexpected-null error for image and a missing
		// error for full_name, joined by a newline.
		if (!idNull && id == null) {
			errors = BuilderUtils.missingProperty("id", "id", reader, errors)
		}
		if (!full_nameNull && full_name == null) {
			errors = BuilderUtils.missingProperty("full_name", "full_name", reader, errors)
		}
		if (image == null && !imageNull) {
			errors = BuilderUtils.missingProperty("image", "image", reader, errors)
		}
		if (errors.isNotEmpty()) {
			throw JsonDataException(errors.joinToString("\n"))
		}
		// The non-null assertions cannot fail here, since any null field left an entry in errors
		// and threw above.
		return AuthorEntity(id = id!!, full_name = full_name!!, image = image!!)
	}

	override fun toJson(writer: JsonWriter, value: AuthorEntity?) {
		if (value == null) {
			throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("full_name")
		stringAdapter.toJson(writer, value.full_name)
		writer.name("image")
		stringAdapter.toJson(writer, value.image)
		writer.endObject()
	}

	override fun toString(): String = ("GeneratedJsonAdapter(" + "AuthorEntity" + ")")
}
