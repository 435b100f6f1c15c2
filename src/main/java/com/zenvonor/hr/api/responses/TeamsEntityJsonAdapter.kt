/*
 * Reads and writes the JSON object that wraps a team list, mapping its single "teams" key to
 * TeamsEntity. fromJson walks the object once, hands the array to a list adapter built from the
 * shared Moshi instance, gathers any null or missing-key problems into one set and throws them
 * together before building the entity; toJson writes the same single key back.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import com.squareup.moshi.Types

@Suppress("unused")
internal class TeamsEntityJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<TeamsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("teams")

    /**
     * The adapter is requested for the parameterized type List<TeamsItemEntity>, so each array
     * element is read by whatever adapter Moshi holds for TeamsItemEntity.
     */
    private val teamsAdapter: JsonAdapter<List<TeamsItemEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TeamsItemEntity::class.java), emptySet(), "teams")

    override fun fromJson(reader: JsonReader): TeamsEntity {
        // Errors are collected and reported together once the object is read.
        var errors: Set<String> = emptySet()
        var teams: List<TeamsItemEntity>? = null
        // The flag records that the key appeared even when its value was null, so the missing-key
        // check below does not report the same field a second time.
        var _set_teams = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = teamsAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("teams", "teams", reader, errors)
                    } else {
                        teams = value
                    }
                    _set_teams = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (teams == null && !_set_teams) {
            errors = BuilderUtils.missingProperty("teams", "teams", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        val _result = TeamsEntity(
            teams = teams!!,
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: TeamsEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("teams")
        teamsAdapter.toJson(writer, value.teams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TeamsEntity"})"
}
