/*
 * Reads and writes GoalCommentsEntity with Moshi, using one list adapter for the activities array.
 * fromJson records in mask whether "activities" appeared. If it did not, it returns the
 * constructor default, so an absent key gives an empty list while an explicit JSON null gives a
 * null list.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for: GoalCommentsEntity
 */
class GoalCommentsEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalCommentsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activities")

  /**
   * Built from a List<GoalCommentsItemEntity> type, so each element goes through the adapter Moshi
   * resolves for the item class.
   */
  private val nullableListOfNullableEAdapter:
      JsonAdapter<List<GoalCommentsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoalCommentsItemEntity::class.java), emptySet(),
      "activities")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GoalCommentsEntity").append(')') }

  public override fun fromJson(reader: JsonReader): GoalCommentsEntity {
    var activities: List<GoalCommentsItemEntity>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
          0 -> {
              activities = this.nullableListOfNullableEAdapter.fromJson(reader)
              // With a single property the mask is set outright instead of being cleared bit by
              // bit, and 0xFFFFFFFE means bit 0 is cleared.
              mask = 0xFFFFFFFE.toInt()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // If "activities" appears more than once, the last value read is the one kept.
    return if (mask == 0xFFFFFFFE.toInt()) {
      // Every property was present in the JSON
      @Suppress("UNCHECKED_CAST")
      GoalCommentsEntity(
          activities = activities
      )
    } else {
      // Missing properties fall back to the constructor defaults
      GoalCommentsEntity()
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GoalCommentsEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activities")
    this.nullableListOfNullableEAdapter.toJson(writer, value_.activities)
    writer.endObject()
  }
}
