/*
 * Converts goal JSON objects to GoalEntity and back with Moshi. fromJson walks the object's keys
 * once. It matches each key against options, passes the value to that field's delegate adapter and
 * holds the result in a local. It then checks that id, permissions and visibility were present and
 * non-null before building the entity. Problems with those three fields are gathered in one set
 * and thrown together as a JsonDataException. toJson writes all seventeen keys in a fixed order
 * through the same delegate adapters, which are built once in the constructor.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoalEntityJsonAdapter(moshi: Moshi) : JsonAdapter<GoalEntity>() {
    /**
     * Each key's position here is the number selectName returns, so it must match the branch
     * number in fromJson. Inserting a key shifts every later branch. Names are matched exactly as
     * written, including completation_status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assignee",
        "collaborators",
        "completation_status",
        "description",
        "due_date",
        "id",
        "initiatives",
        "key_results",
        "linked_goal",
        "owner",
        "permissions",
        "progress",
        "start_date",
        "status",
        "title",
        "type",
        "visibility"
    )
    /**
     * Delegate adapters are resolved from the Moshi instance once per adapter instance. The last
     * argument only labels the lookup for error messages, so an adapter labelled with one field
     * can serve other fields of the same type.
     */
    private val nullableGoalAssigneeEntityAdapter: JsonAdapter<GoalAssigneeEntity?> =
        moshi.adapter(
            GoalAssigneeEntity::class.java, emptySet(),
            "assignee"
        )
    /**
     * Also used for owner, since both keys hold lists of GoalAssigneeEntity.
     */
    private val nullableListOfGoalAssigneeEntityAdapter:
            JsonAdapter<List<GoalAssigneeEntity>?> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    GoalAssigneeEntity::class.java
                ),
                emptySet(), "collaborators"
            )
    /**
     * Shared by completation_status, description, due_date, start_date, status and title; a JSON
     * null yields null for each.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "completation_status"
        )
    /**
     * Declared non-null for id; if it returns null for a JSON null, fromJson reports that as an
     * unexpected null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    private val nullableListOfInitiativeEntityAdapter:
            JsonAdapter<List<InitiativeEntity>?> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    InitiativeEntity::class.java
                ),
                emptySet(), "initiatives"
            )
    private val nullableListOfKeyResultEntityAdapter:
            JsonAdapter<List<KeyResultEntity>?> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    KeyResultEntity::class.java
                ),
                emptySet(), "key_results"
            )
    private val nullableListOfLinkedGoalEntityAdapter:
            JsonAdapter<List<LinkedGoalEntity>?> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    LinkedGoalEntity::class.java
                ),
                emptySet(), "linked_goal"
            )
    /**
     * Declared non-null; a null result from it is reported in fromJson rather than left unnoticed.
     */
    private val goalPermissionsEntityAdapter: JsonAdapter<GoalPermissionsEntity> =
        moshi.adapter(
            GoalPermissionsEntity::class.java, emptySet(),
            "permissions"
        )
    /**
     * Uses the boxed Integer type so a JSON null can become a null progress instead of failing as
     * a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "progress"
        )
    private val nullableGoalTypeAdapter: JsonAdapter<GoalType?> =
        moshi.adapter(
            GoalType::class.java, emptySet(),
            "type"
        )
    /**
     * Like permissions, visibility is required; see the checks after the read loop.
     */
    private val goalVisibilityAdapter: JsonAdapter<GoalVisibility> =
        moshi.adapter(
            GoalVisibility::class.java, emptySet(),
            "visibility"
        )

    /**
     * Reads one JSON object: the reader must be positioned at its start and is left just past its
     * end. An absent key and a JSON null both leave an optional field null, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): GoalEntity {
        var assignee: GoalAssigneeEntity? = null
        var collaborators: List<GoalAssigneeEntity>? = null
        var completationStatus: String? = null
        var description: String? = null
        var dueDate: String? = null
        var id: String? = null
        var initiatives: List<InitiativeEntity>? = null
        var keyResults: List<KeyResultEntity>? = null
        var linkedGoal: List<LinkedGoalEntity>? = null
        var owner: List<GoalAssigneeEntity>? = null
        var permissions: GoalPermissionsEntity? = null
        var progress: Int? = null
        var startDate: String? = null
        var status: String? = null
        var title: String? = null
        var type: GoalType? = null
        var visibility: GoalVisibility? = null
        reader.beginObject()
        // Collects problems with the three required fields so all of them are reported in one
        // exception instead of stopping at the first.
        var errors: Set<String> = emptySet()
        // These flags tell an explicit null apart from an absent key, so a field that was null is
        // not also reported as missing after the loop.
        var idUnexpectedNull = false
        var permissionsUnexpectedNull = false
        var visibilityUnexpectedNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> assignee = nullableGoalAssigneeEntityAdapter.fromJson(reader)
                1 -> collaborators = nullableListOfGoalAssigneeEntityAdapter.fromJson(reader)
                2 -> completationStatus = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> dueDate = nullableStringAdapter.fromJson(reader)
                5 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit "id": null lands here. The set returned by
                    // BuilderUtils.unexpectedNull replaces errors, and reading continues with the
                    // next key.
                    if (id == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        idUnexpectedNull = true
                    }
                }
                6 -> initiatives = nullableListOfInitiativeEntityAdapter.fromJson(reader)
                7 -> keyResults = nullableListOfKeyResultEntityAdapter.fromJson(reader)
                8 -> linkedGoal = nullableListOfLinkedGoalEntityAdapter.fromJson(reader)
                9 -> owner = nullableListOfGoalAssigneeEntityAdapter.fromJson(reader)
                10 -> {
                    permissions = goalPermissionsEntityAdapter.fromJson(reader)
                    if (permissions == null) {
                        errors = BuilderUtils.unexpectedNull(
                            "permissions", "permissions",
                            reader, errors
                        )
                        permissionsUnexpectedNull = true
                    }
                }
                11 -> progress = nullableIntAdapter.fromJson(reader)
                12 -> startDate = nullableStringAdapter.fromJson(reader)
                13 -> status = nullableStringAdapter.fromJson(reader)
                14 -> title = nullableStringAdapter.fromJson(reader)
                15 -> type = nullableGoalTypeAdapter.fromJson(reader)
                16 -> {
                    visibility = goalVisibilityAdapter.fromJson(reader)
                    if (visibility == null) {
                        errors = BuilderUtils.unexpectedNull(
                            "visibility", "visibility",
                            reader, errors
                        )
                        visibilityUnexpectedNull = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the unmatched name, which selectName leaves in
                    // place on a miss. skipValue then drops the whole value, including nested
                    // objects and arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only for keys that never appeared. For example, {"id": null} with no other keys
        // sends id through unexpectedNull in the loop, and permissions and visibility through
        // missingProperty here, all thrown together below.
        if (!idUnexpectedNull && id == null) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if (!permissionsUnexpectedNull && permissions == null) {
            errors = BuilderUtils.missingProperty("permissions", "permissions", reader, errors)
        }
        if (!visibilityUnexpectedNull && visibility == null) {
            errors = BuilderUtils.missingProperty("visibility", "visibility", reader, errors)
        }
        // Messages are joined one per line; no entity is built when any required field failed.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! operators cannot fail here because the checks above already threw if any required
        // field was null.
        return GoalEntity(
            assignee = assignee,
            collaborators = collaborators,
            completation_status = completationStatus,
            description = description,
            due_date = dueDate,
            id = id!!,
            initiatives = initiatives,
            key_results = keyResults,
            linked_goal = linkedGoal,
            owner = owner,
            permissions = permissions!!,
            progress = progress,
            start_date = startDate,
            status = status,
            title = title,
            type = type,
            visibility = visibility!!
        )
    }

    /**
     * Refuses a null value; callers that need null support wrap the adapter with nullSafe(), as
     * the message says. Every key is written, even for a null field. Whether a null field actually
     * appears in the output then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GoalEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assignee")
        nullableGoalAssigneeEntityAdapter.toJson(writer, value.assignee)
        writer.name("collaborators")
        nullableListOfGoalAssigneeEntityAdapter.toJson(writer, value.collaborators)
        writer.name("completation_status")
        nullableStringAdapter.toJson(writer, value.completation_status)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value.due_date)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("initiatives")
        nullableListOfInitiativeEntityAdapter.toJson(writer, value.initiatives)
        writer.name("key_results")
        nullableListOfKeyResultEntityAdapter.toJson(writer, value.key_results)
        writer.name("linked_goal")
        nullableListOfLinkedGoalEntityAdapter.toJson(writer, value.linked_goal)
        writer.name("owner")
        nullableListOfGoalAssigneeEntityAdapter.toJson(writer, value.owner)
        writer.name("permissions")
        goalPermissionsEntityAdapter.toJson(writer, value.permissions)
        writer.name("progress")
        nullableIntAdapter.toJson(writer, value.progress)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.start_date)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableGoalTypeAdapter.toJson(writer, value.type)
        writer.name("visibility")
        goalVisibilityAdapter.toJson(writer, value.visibility)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoalEntity)"
}
