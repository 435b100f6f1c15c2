/*
 * Reads and writes DocumentSharedWithEntity as a JSON object with "count", "employees" and
 * "everyone". count and everyone may be absent or null. A missing employees key gives an empty
 * list, but an explicit null is recorded in a mask and raised as a JsonDataException once the
 * whole object has been read. toJson writes all three keys in a fixed order and throws for a null
 * entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class DocumentSharedWithEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentSharedWithEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count", "employees", "everyone")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val listOfNullableEAdapter: JsonAdapter<List<CreatedByEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CreatedByEntity::class.java), emptySet(), "employees")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "everyone")

    override fun fromJson(reader: JsonReader): DocumentSharedWithEntity {
        reader.beginObject()
        var count: Int? = null
        var employees: List<CreatedByEntity>? = null
        var everyone: Boolean? = null
        // Accumulates the results of BuilderUtils.appendUnexpectedNull; if it is non-empty after
        // the loop, parsing fails instead of returning an entity.
        var mask: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)

                // A JSON null here does not overwrite employees; it is recorded in mask, so
                // "employees": null fails while a missing key falls back to an empty list below.
                1 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        mask = BuilderUtils.appendUnexpectedNull("employees", "employees", reader, mask)
                    } else {
                        employees = value
                    }
                }

                2 -> everyone = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The mask check runs only after the object is fully consumed, and its messages are joined
        // by newlines into one exception.
        reader.endObject()
        if (mask.isNotEmpty()) {
            throw JsonDataException(mask.joinToString("\n"))
        }
        return DocumentSharedWithEntity(
            count = count,
            employees = employees ?: emptyList(),
            everyone = everyone,
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentSharedWithEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("employees")
        listOfNullableEAdapter.toJson(writer, value.employees)
        writer.name("everyone")
        nullableBooleanAdapter.toJson(writer, value.everyone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentSharedWithEntity)"
}
