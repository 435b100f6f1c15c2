/*
 * Reads and writes TeamGoalsDataEntity as a JSON object whose only recognised key is "team_goals".
 * The list itself is parsed by a delegate adapter built from Moshi for List<TeamGoalsItemEntity>.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TeamGoalsDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamGoalsDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("team_goals")
  private val nullableListOfNullableEAdapter: JsonAdapter<List<TeamGoalsItemEntity>?> =
    moshi.adapter<List<TeamGoalsItemEntity>?>(Types.newParameterizedType(List::class.java, TeamGoalsItemEntity::class.java),
      kotlin.collections.emptySet(), "team_goals")

  override fun fromJson(reader: JsonReader): TeamGoalsDataEntity {
    // Stays null when the key is absent or explicitly null, and neither case is an error because
    // the field is optional.
    var team_goals: List<TeamGoalsItemEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> team_goals = nullableListOfNullableEAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TeamGoalsDataEntity(
      team_goals = team_goals
    )
  }

  override fun toJson(writer: JsonWriter, value: TeamGoalsDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("team_goals")
    // A null list is handed to the writer, and the writer's serializeNulls setting decides whether
    // the key is kept.
    nullableListOfNullableEAdapter.toJson(writer, value.team_goals)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TeamGoalsDataEntity").append(')') }
}
