/*
 * Converts a ReplacementsEntity to and from a JSON object whose only required key, replacements,
 * holds an array decoded by a Moshi list adapter built for List<ReplacementEntity>. fromJson skips
 * unknown keys, gathers null and missing problems in an error set and throws one JsonDataException
 * at the end if any were recorded; toJson writes the single key back.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class ReplacementsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReplacementsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("replacements")

    /**
     * Moshi decodes each element through whatever adapter it holds for ReplacementEntity, so
     * element-level failures surface from inside this call rather than from the checks below.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<ReplacementEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReplacementEntity::class.java),
                emptySet(), "replacements")

    override fun fromJson(reader: JsonReader): ReplacementsEntity? {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var replacements: List<ReplacementEntity>? = null
        // Set when the property was present but null, so it is not reported as missing too.
        var replacementsWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = listOfNullableEAdapter.fromJson(reader)
                    if (_value != null) {
                        replacements = _value
                    } else {
                        errors = BuilderUtils.unexpectedNull("replacements", "replacements",
                                reader, errors)
                        replacementsWasNull = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is a valid value: {"replacements":[]} yields an empty list, not a
        // missing-property error; only an absent key reaches this branch.
        if (replacements == null && !replacementsWasNull) {
            errors = BuilderUtils.missingProperty("replacements", "replacements", reader,
                    errors)
        }
        if (errors.size != 0) throw JsonDataException(errors.joinToString("\n"))
        return ReplacementsEntity(
            replacements!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ReplacementsEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("replacements")
        // The list is written as it stands, so an empty list goes out as [].
        listOfNullableEAdapter.toJson(writer, value.replacements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReplacementsEntity)"
}
