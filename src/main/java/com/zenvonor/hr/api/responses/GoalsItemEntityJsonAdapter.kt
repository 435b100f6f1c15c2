/*
 * Reads and writes GoalsItemEntity JSON with Moshi. It matches each key to its position in options
 * and hands the value to a per-type adapter, which is built once from the Moshi instance. fromJson
 * gathers every problem with the required id into one error set and throws a single
 * JsonDataException once the whole object is read. The other six properties simply stay null when
 * absent. toJson writes the keys in a fixed order and hands null values to the nested adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class GoalsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoalsItemEntity>() {

    /**
     * The index order must match the when branches in fromJson: 0 is due_date, 4 is id, 6 is
     * status. selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "due_date", "description", "progress", "collaborators",
        "id", "title", "status"
    )
    /**
     * One adapter serves due_date, description, title and status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "due_date")
    /**
     * Uses the boxed Integer type so that progress can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "progress")
    /**
     * Each collaborator is read by whatever adapter Moshi resolves for GoalAssigneeEntity.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<GoalAssigneeEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, GoalAssigneeEntity::class.java
            ), emptySet(),
            "collaborators"
        )
    /**
     * Used only for id, the one required property; a null result is checked in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): GoalsItemEntity {
        // Bit 0x10 marks that id was already reported as an explicit null, so the check after the
        // loop does not report it a second time.
        var _mask0 = 0

        var due_date: String? = null
        var description: String? = null
        var progress: Int? = null
        var collaborators: List<GoalAssigneeEntity>? = null
        var id: String? = null
        var title: String? = null
        var status: String? = null
        // Errors pile up here instead of throwing at once, so a single exception can list every
        // problem.
        var errorMessage: Set<String> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> due_date = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> progress = nullableIntAdapter.fromJson(reader)
                3 -> collaborators = nullableListOfNullableEAdapter.fromJson(reader)
                4 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        errorMessage =
                            unexpectedNull("id", "id", reader, errorMessage)
                        // 0x10 is the flag for id at options index 4.
                        _mask0 = _mask0 or 0x10

                    }
                }

                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> status = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader lined up on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        when {
            // This covers only an id that never appeared; an explicit null was reported inside the
            // loop.
            id == null && ((_mask0 and 0x10) == 0) -> {
                errorMessage =
                    missingProperty("id", "id", reader, errorMessage)
            }
        }

        // Each problem is one line, e.g. an object without id yields a single missing-property
        // message.
        if (errorMessage.isNotEmpty()) {
            throw JsonDataException(errorMessage.joinToString("\n"))
        }

        // id!! cannot fail, because any null id added an error and threw above.
        return GoalsItemEntity(
            due_date = due_date,
            description = description,
            progress = progress,
            collaborators = collaborators,
            id = id!!,
            title = title,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: GoalsItemEntity?) {
        // Null is refused here; nullable writes must go through a nullSafe wrapper.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value.due_date)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("progress")
        nullableIntAdapter.toJson(writer, value.progress)
        writer.name("collaborators")
        nullableListOfNullableEAdapter.toJson(writer, value.collaborators)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoalsItemEntity)"
}
