/*
 * Reads and writes the JSON form of GoalAssigneeEntity with Moshi. fromJson walks the object's
 * names through options, records each property it sees by clearing a bit in mask, and collects a
 * null "id" into errors, which are thrown together once the object is closed. Unknown names are
 * skipped along with their values. After reading, mask decides between a direct constructor call,
 * when all four names appeared, and a call that takes values from a fresh GoalAssigneeEntity for
 * the absent ones. toJson writes the four keys in a fixed order with the same string adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

/**
 * Moshi adapter for: GoalAssigneeEntity
 */
class GoalAssigneeEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalAssigneeEntity>() {
  /**
   * The index of each name here is both the when branch in fromJson and the mask bit it clears, so
   * this order must stay in step with both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("full_name", "image", "id",
      "position")

  /**
   * Shared by full_name, image and position, and passes a JSON null through as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "full_name")

  /**
   * Used only for id, and fromJson checks its result for null and reports it as an error instead
   * of storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GoalAssigneeEntity").append(')') }

  public override fun fromJson(reader: JsonReader): GoalAssigneeEntity {
    var fullName: String? = null
    var image: String? = null
    var id: String? = null
    var position: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask = -1
    var errors: Set<Throwable> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
          0 -> {
              fullName = this.nullableStringAdapter.fromJson(reader)
              mask = mask and (1 shl 0).inv()
          }
          1 -> {
              image = this.nullableStringAdapter.fromJson(reader)
              mask = mask and (1 shl 1).inv()
          }
          2 -> {
              val tempId = this.stringAdapter.fromJson(reader)
              if (tempId == null) {
                  errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
              } else {
                  id = tempId
              }
              mask = mask and (1 shl 2).inv()
          }
          3 -> {
              position = this.nullableStringAdapter.fromJson(reader)
              mask = mask and (1 shl 3).inv()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Errors are raised only after endObject, so every bad field in the object is reported in one
    // exception, one per line.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xFFFFFFF0 means bits 0 to 3 are all cleared. For example, a JSON object with only "id" and
    // "full_name" leaves mask at 0xFFFFFFFA, so the else branch runs and image and position come
    // from the defaults.
    return if (mask == 0xFFFFFFF0.toInt()) {
      // Every property was present in the JSON
      @Suppress("UNCHECKED_CAST")
      GoalAssigneeEntity(
          full_name = fullName,
          image = image,
          id = id as String,
          position = position
      )
    } else {
      // Missing properties fall back to the constructor defaults
      val defaults = GoalAssigneeEntity()
      // An absent id takes defaults.id, while a present one is non-null here because a null id has
      // already thrown.
      @Suppress("UNCHECKED_CAST")
      GoalAssigneeEntity(
          full_name = if ((mask and (1 shl 0)) == 0) fullName else defaults.full_name,
          image = if ((mask and (1 shl 1)) == 0) image else defaults.image,
          id = if ((mask and (1 shl 2)) == 0) id as String else defaults.id,
          position = if ((mask and (1 shl 3)) == 0) position else defaults.position
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GoalAssigneeEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_name")
    this.nullableStringAdapter.toJson(writer, value_.full_name)
    writer.name("image")
    this.nullableStringAdapter.toJson(writer, value_.image)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("position")
    this.nullableStringAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
