/*
 * Reads and writes CategoriesItemEntity as a JSON object with a single required string, title.
 * Other names are skipped. A null or absent title produces one message, which is thrown as
 * JsonDataException after the whole object is read.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class CategoriesItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): CategoriesItemEntity {
	// Problems are collected and reported together at the end
	var errors: Set<String?> = emptySet()
	var title: String? = null
	// Separates an explicit JSON null from an absent name, so the check after the loop does not
	// add a second message for the same title.
	var titleWasNull = false
	reader.beginObject()
	while (reader.hasNext()) {
	  when (reader.selectName(options)) {
		-1 -> {
		  // Unknown name, skip it.
		  reader.skipName()
		  reader.skipValue()
		}
		0 -> {
		  val _v = stringAdapter.fromJson(reader)
		  if (_v == null) {
			errors = errors + Util.unexpectedNull("title", "title", reader).message
			titleWasNull = true
		  } else {
			title = _v
		  }
		}
	  }
	}
	reader.endObject()
	if (title == null && !titleWasNull) {
	  errors = errors + Util.missingProperty("title", "title", reader).message
	}
	if (errors.isNotEmpty()) {
	  throw JsonDataException(errors.joinToString("\n"))
	}
	// title!! is reached only when no message was queued, which means a non-null title was read.
	return CategoriesItemEntity(
		title = title!!
	)
  }

  override fun toJson(writer: JsonWriter, value: CategoriesItemEntity?) {
	if (value == null) {
	  throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("title")
	stringAdapter.toJson(writer, value.title)
	writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CategoriesItemEntity)"
}
