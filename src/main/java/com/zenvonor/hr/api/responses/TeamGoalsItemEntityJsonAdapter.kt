/*
 * Parses and writes one team's goal block as a JSON object with optional "team_title",
 * "team_members" and "goals" keys. Each key has its own delegate adapter from Moshi, chosen by its
 * index in the options list, and unknown keys are skipped with their values. No field is required,
 * so a missing or null value leaves that property null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TeamGoalsItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamGoalsItemEntity>() {
  /**
   * Positions 0, 1 and 2 here must match the branches in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("team_title", "team_members", "goals")
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter<String?>(kotlin.String::class.java, kotlin.collections.emptySet(), "team_title")
  private val nullableListOfNullableEAdapter: JsonAdapter<List<GoalAssigneeEntity>?> =
    moshi.adapter<List<GoalAssigneeEntity>?>(Types.newParameterizedType(List::class.java, GoalAssigneeEntity::class.java),
      kotlin.collections.emptySet(), "team_members")
  /**
   * The element type comes from Types.newParameterizedType, so Moshi resolves an adapter for the
   * element class rather than for a raw List.
   */
  private val goalsAdapter: JsonAdapter<List<com.zenvonor.hr.api.responses.GoalsItemEntity>?> =
    moshi.adapter<List<com.zenvonor.hr.api.responses.GoalsItemEntity>?>(Types.newParameterizedType(List::class.java,
      com.zenvonor.hr.api.responses.GoalsItemEntity::class.java), kotlin.collections.emptySet(),
      "goals")

  override fun fromJson(reader: JsonReader): TeamGoalsItemEntity {
    var team_title: String? = null
    var team_members: List<GoalAssigneeEntity>? = null
    var goals: List<com.zenvonor.hr.api.responses.GoalsItemEntity>? = null
    // An empty object {} produces an entity with all three properties null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> team_title = nullableStringAdapter.fromJson(reader)
        1 -> team_members = nullableListOfNullableEAdapter.fromJson(reader)
        2 -> goals = goalsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TeamGoalsItemEntity(
      team_title = team_title,
      team_members = team_members,
      goals = goals
    )
  }

  override fun toJson(writer: JsonWriter, value: TeamGoalsItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("team_title")
    nullableStringAdapter.toJson(writer, value.team_title)
    writer.name("team_members")
    nullableListOfNullableEAdapter.toJson(writer, value.team_members)
    writer.name("goals")
    goalsAdapter.toJson(writer, value.goals)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TeamGoalsItemEntity").append(')') }
}
