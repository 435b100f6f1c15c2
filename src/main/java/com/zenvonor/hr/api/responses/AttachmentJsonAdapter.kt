/*
 * Turns a JSON object into an Attachment and back, using one String adapter for all three fields.
 * fromJson walks the object's keys and collects every null or missing required field into one
 * error set, so a single exception reports them all. It then picks the constructor call that keeps
 * or replaces the content_type default. toJson writes all three keys.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class AttachmentJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Attachment>() {

	/**
	 * The index order is what selectName returns and what the when branches match: 0 filename, 1
	 * content_type, 2 url.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("filename", "content_type",
			"url")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"filename")

	override fun fromJson(reader: JsonReader): Attachment {
		var errors: Set<String> = emptySet()
		var filename: String? = null
		var contentType: String? = null
		var url: String? = null

		// These flags stop a field that was present but null from also being reported as missing
		// below.
		var filenameNull: Boolean = false
		var urlNull: Boolean = false
		// -3 once "content_type" was read, so its default value is not used
		var mask0 = -1
		reader.run {
			beginObject()
			while (hasNext()) {
				when (selectName(options)) {
					0 -> {
						val value = stringAdapter.fromJson(reader)
						if (value == null) {
							errors = BuilderUtils.unexpectedNull("filename", "filename", reader, errors)
							filenameNull = true
						} else {
							filename = value
						}
					}
					1 -> {
						val value = stringAdapter.fromJson(reader)
						if (value == null) {
							errors = BuilderUtils.unexpectedNull("content_type", "content_type", reader,
									errors)
						} else {
							contentType = value
						}
						mask0 = -3
					}
					2 -> {
						val value = stringAdapter.fromJson(reader)
						if (value == null) {
							errors = BuilderUtils.unexpectedNull("url", "url", reader, errors)
							urlNull = true
						} else {
							url = value
						}
					}
					-1 -> {
						// Unknown keys are skipped along with their values, so extra fields in the
						// response do not fail parsing.
						skipName()
						skipValue()
					}
				}
			}
			endObject()
		}
		if (!filenameNull && filename == null) {
			errors = BuilderUtils.missingProperty("filename", "filename", reader, errors)
		}
		if (!urlNull && url == null) {
			errors = BuilderUtils.missingProperty("url", "url", reader, errors)
		}
		if (errors.isNotEmpty()) {
			throw JsonDataException(errors.joinToString("\n"))
		}
		// Example: {"filename":"a.pdf","url":"u"} leaves mask0 at -1, so the last call gives
		// content_type the constructor's default.
		if (mask0 == -3) {
			return Attachment(filename = filename!!, content_type = contentType!!, url = url!!)
		}
		return Attachment(filename = filename!!, url = url!!)
	}

	override fun toJson(writer: JsonWriter, value: Attachment?) {
		if (value == null) {
			throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("filename")
		stringAdapter.toJson(writer, value.filename)
		writer.name("content_type")
		stringAdapter.toJson(writer, value.content_type)
		writer.name("url")
		stringAdapter.toJson(writer, value.url)
		writer.endObject()
	}

	override fun toString(): String = ("GeneratedJsonAdapter(" + "Attachment" + ")")
}
