/*
 * Reads and writes SingleSurveyCategoryEntity JSON. fromJson matches keys against options, reads
 * each value with the adapter for its type, and clears a mask bit for each key it sees. Every
 * field is nullable, so no input null is treated as an error. Keys not in options are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleSurveyCategoryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SingleSurveyCategoryEntity>() {

	private val options: JsonReader.Options = JsonReader.Options.of("hidden", "name", "index", "description")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hidden")

	/**
	 * Also used for description, since both fields are nullable Strings.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "index")

	override fun toString(): String = "GeneratedJsonAdapter(SingleSurveyCategoryEntity)"

	override fun fromJson(reader: JsonReader): SingleSurveyCategoryEntity {
		var localResult0: Boolean? = null
		var localResult1: String? = null
		var localResult2: Int? = null
		var localResult3: String? = null
		// Bits 0x1 to 0x8 stand for hidden, name, index and description; a bit is cleared when its
		// key is read.
		var mask0 = -1

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					localResult0 = this.nullableBooleanAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					localResult1 = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					localResult2 = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					localResult3 = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
			}
		}
		reader.endObject()

		// When all four keys appeared, mask0 is -16 and the values are used as read. Otherwise
		// each field whose bit is still set gets null. Here null is also the declared default, so
		// both branches give the same values.
		return if (mask0 == -16) {
			SingleSurveyCategoryEntity(localResult0, localResult1, localResult2, localResult3)
		} else {
			// A field whose bit is still set in mask0 was absent and takes its default
			SingleSurveyCategoryEntity(
				if ((mask0 and 0x1) != 0) null else localResult0,
				if ((mask0 and 0x2) != 0) null else localResult1,
				if ((mask0 and 0x4) != 0) null else localResult2,
				if ((mask0 and 0x8) != 0) null else localResult3
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: SingleSurveyCategoryEntity?) {
		// Writes hidden, name, index and description in that order, each through the same adapter
		// used to read it.
		value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

		writer.beginObject()
		writer.name("hidden")
		this.nullableBooleanAdapter.toJson(writer, value.hidden)
		writer.name("name")
		this.nullableStringAdapter.toJson(writer, value.name)
		writer.name("index")
		this.nullableIntAdapter.toJson(writer, value.index)
		writer.name("description")
		this.nullableStringAdapter.toJson(writer, value.description)
		writer.endObject()
	}
}
