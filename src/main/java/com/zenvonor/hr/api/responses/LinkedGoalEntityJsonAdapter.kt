/*
 * Reads and writes a LinkedGoalEntity as a JSON object using Moshi. fromJson walks the object's
 * keys once, matches each key against the options table and passes its value to the adapter for
 * that field's type, skipping keys it does not know. Problems with the three required fields (id,
 * type and visibility) are collected into one set and thrown as a single JsonDataException after
 * the object closes, so the constructor runs only on complete data. toJson writes every field back
 * in a fixed order under the same key names.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class LinkedGoalEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LinkedGoalEntity>() {
  /**
   * selectName returns a key's position in this list, and the when branches 0 to 9 depend on that
   * order, so adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "start_date", "due_date", "status", "progress", "completation_status", "type", "visibility")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The boxed Int class lets this adapter produce null for progress.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "progress")

  private val goalTypeAdapter: JsonAdapter<GoalType> = moshi.adapter(GoalType::class.java, emptySet(),
      "type")

  private val goalVisibilityAdapter: JsonAdapter<GoalVisibility> = moshi.adapter(GoalVisibility::class.java,
      emptySet(), "visibility")

  override fun fromJson(reader: JsonReader): LinkedGoalEntity {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var startDate: String? = null
    var dueDate: String? = null
    var status: String? = null
    var progress: Int? = null
    var completationStatus: String? = null
    var type: GoalType? = null
    var visibility: GoalVisibility? = null
    // These flags mark a required field that arrived as an explicit JSON null, so the checks after
    // endObject do not also report it as missing and each bad field gives exactly one error.
    var idWasNull = false
    var typeWasNull = false
    var visibilityWasNull = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // An explicit null id is recorded but reading continues, so errors in later fields are
          // still collected. A repeated key overwrites the earlier value, but an error already
          // added stays in the set.
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            idWasNull = true
          } else {
            id = value
          }
        }
        1 -> {
          // Optional fields accept an explicit null and a missing key in the same way: the field
          // stays null and no error is added.
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          startDate = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          dueDate = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          status = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          progress = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          completationStatus = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          val value = goalTypeAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("type", "type", reader, errors)
            typeWasNull = true
          } else {
            type = value
          }
        }
        9 -> {
          val value = goalVisibilityAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("visibility", "visibility", reader, errors)
            visibilityWasNull = true
          } else {
            visibility = value
          }
        }
      }
    }
    reader.endObject()
    // Example: an object with type and visibility but no id adds one missing-property entry. An
    // object that is only {"id":null} gives three entries, one unexpected-null for id and two
    // missing for type and visibility, joined by newlines.
    if (!idWasNull && id == null) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    if (!typeWasNull && type == null) {
      errors = BuilderUtils.missingProperty("type", "type", reader, errors)
    }
    if (!visibilityWasNull && visibility == null) {
      errors = BuilderUtils.missingProperty("visibility", "visibility", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // An empty error set means each required field was read as non-null, so these !! cannot fail
    // here.
    return LinkedGoalEntity(
        id = id!!,
        title = title,
        description = description,
        start_date = startDate,
        due_date = dueDate,
        status = status,
        progress = progress,
        completation_status = completationStatus,
        type = type!!,
        visibility = visibility!!
    )
  }

  /**
   * Nullable fields are always named and written, even when null; whether a null pair shows up in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: LinkedGoalEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value.start_date)

    writer.name("due_date")
    nullableStringAdapter.toJson(writer, value.due_date)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)

    writer.name("progress")
    nullableIntAdapter.toJson(writer, value.progress)

    writer.name("completation_status")
    nullableStringAdapter.toJson(writer, value.completation_status)

    writer.name("type")
    goalTypeAdapter.toJson(writer, value.type)

    writer.name("visibility")
    goalVisibilityAdapter.toJson(writer, value.visibility)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LinkedGoalEntity)"
}
