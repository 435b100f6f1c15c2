/*
 * Reads and writes the JSON form of GoalDataEntity, a one-key object, by passing the nested goal
 * value to a GoalEntity adapter obtained from Moshi. fromJson keeps the goal value and skips other
 * names. It then throws one JsonDataException if the goal was null or missing. toJson writes the
 * same object and rejects a null value.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class GoalDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<GoalDataEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("goal")

    private val goalEntityAdapter: JsonAdapter<GoalEntity> =
        moshi.adapter(GoalEntity::class.java, emptySet(), "goal")

    override fun fromJson(reader: JsonReader): GoalDataEntity? {
        // Messages accumulate here and are thrown together once the whole object has been read.
        var errors = emptySet<String>()
        var goal: GoalEntity? = null
        // Set when goal arrives as null. A later non-null goal still fills goal, but the recorded
        // error still causes a throw.
        var hasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val entity = goalEntityAdapter.fromJson(reader)
                    if (entity == null) {
                        errors = BuilderUtils.unexpectedNull("goal", "goal", reader, errors)
                        hasNull = true
                    } else {
                        goal = entity
                    }
                }
                -1 -> {
                    // Unknown keys and their values are consumed so the reader stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit null was already reported, so it is not reported as missing too.
        if (goal == null && !hasNull) {
            errors = BuilderUtils.missingProperty("goal", "goal", reader, errors)
        }
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))

        // The non-null assertion relies on an error having been recorded whenever goal is still
        // null here.
        return GoalDataEntity(goal = goal!!)
    }

    override fun toJson(writer: JsonWriter, value: GoalDataEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        goalEntityAdapter.toJson(writer, value.goal)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoalDataEntity)"
}
