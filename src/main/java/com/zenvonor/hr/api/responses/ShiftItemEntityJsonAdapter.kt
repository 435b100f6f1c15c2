/*
 * Converts ShiftItemEntity to and from a JSON object with twelve snake_case keys, using three
 * shared adapters built once from Moshi: one for nullable strings, one for a nullable list of
 * strings and one for a nullable Boolean. Reading collects each recognized value into a local
 * variable and then builds the entity in one constructor call; writing emits every key in a fixed
 * order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShiftItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShiftItemEntity>() {
  /**
   * Each name's position is the index handled in fromJson, from 0 for area to 11 for to, so adding
   * or moving a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area", "date", "color",
      "updated_at", "name", "colleague_ids", "created_at", "from", "break_length", "id", "published",
      "to")

  /**
   * This single adapter reads and writes all ten String? properties, not only area.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "area")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "colleague_ids")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null instead of
   * requiring a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "published")

  override fun fromJson(reader: JsonReader): ShiftItemEntity {
    // Unlike ShiftEntityJsonAdapter there are no set flags: every constructor default is null, so
    // a missing key and a key holding null both end up as null.
    var area: String? = null
    var date: String? = null
    var color: String? = null
    var updated_at: String? = null
    var name: String? = null
    var colleague_ids: List<String>? = null
    var created_at: String? = null
    var from: String? = null
    var break_length: String? = null
    var id: String? = null
    var published: Boolean? = null
    var to: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats in the JSON, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> area = nullableStringAdapter.fromJson(reader)
        1 -> date = nullableStringAdapter.fromJson(reader)
        2 -> color = nullableStringAdapter.fromJson(reader)
        3 -> updated_at = nullableStringAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> colleague_ids = nullableListOfStringAdapter.fromJson(reader)
        6 -> created_at = nullableStringAdapter.fromJson(reader)
        7 -> from = nullableStringAdapter.fromJson(reader)
        8 -> break_length = nullableStringAdapter.fromJson(reader)
        9 -> id = nullableStringAdapter.fromJson(reader)
        10 -> published = nullableBooleanAdapter.fromJson(reader)
        11 -> to = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShiftItemEntity(
        area = area,
        date = date,
        color = color,
        updated_at = updated_at,
        name = name,
        colleague_ids = colleague_ids,
        created_at = created_at,
        from = from,
        break_length = break_length,
        id = id,
        published = published,
        to = to
    )
  }

  override fun toJson(writer: JsonWriter, value: ShiftItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether the null is then output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("area")
    nullableStringAdapter.toJson(writer, value.area)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updated_at)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("colleague_ids")
    nullableListOfStringAdapter.toJson(writer, value.colleague_ids)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.created_at)
    writer.name("from")
    nullableStringAdapter.toJson(writer, value.from)
    writer.name("break_length")
    nullableStringAdapter.toJson(writer, value.break_length)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("published")
    nullableBooleanAdapter.toJson(writer, value.published)
    writer.name("to")
    nullableStringAdapter.toJson(writer, value.to)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ShiftItemEntity").append(')') }
}
