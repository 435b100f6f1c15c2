/*
 * Converts one day leave JSON object to and from DayLeaveEntity, and reads keys in any order
 * through a name table that sends each key to its own branch. fromJson fills one nullable local
 * per field and gathers every problem into one error set: required fields that are explicitly null
 * and required fields that are absent. It throws only after the whole object is read, so a bad
 * response reports all its faulty fields at once. toJson writes the nine keys in a fixed order.
 * The member adapters are built once from the Moshi instance and used in both directions.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class DayLeaveEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DayLeaveEntity>() {
  /**
   * selectName returns a key's position in this list, and each when branch in fromJson is keyed on
   * that position, with id at 0 and part_day_time_to at 8. Adding or reordering keys here needs
   * the same change to the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "calendar_event_id",
      "calendar_id", "day_part", "hours", "created_at", "updated_at", "part_day_time_from",
      "part_day_time_to")

  /**
   * Shared by id, calendar_event_id and calendar_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val partDayEntityAdapter: JsonAdapter<PartDayEntity> =
      moshi.adapter(PartDayEntity::class.java, emptySet(), "day_part")

  /**
   * Used for hours and the two part-day times, which may stay null without any error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hours")

  /**
   * Same String type as above but typed non-null, and used for created_at and updated_at, where a
   * null result is reported as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "created_at")

  override fun toString(): String = "GeneratedJsonAdapter(DayLeaveEntity)"

  override fun fromJson(reader: JsonReader): DayLeaveEntity {
    // Replaced by the set each BuilderUtils call returns, and checked only after the object is
    // closed.
    var errors: Set<String> = emptySet()
    var id1: Int? = null
    var calendar_event_id1: Int? = null
    var calendar_id1: Int? = null
    var day_part1: PartDayEntity? = null
    var hours1: String? = null
    var created_at1: String? = null
    var updated_at1: String? = null
    var part_day_time_from1: String? = null
    var part_day_time_to1: String? = null

    reader.beginObject()

    // Required properties that were present but explicitly null
    var id_Null = false
    var calendar_event_id_Null = false
    var calendar_id_Null = false
    var day_part_Null = false
    var created_at_Null = false
    var updated_at_Null = false

    // A key that appears twice overwrites the earlier value. If the second copy is null, the flag
    // is set and an error is recorded even though a value was read before.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Setting the flag on null keeps the missing-property check below from reporting the
            // same field a second time.
            val _tmp = intAdapter.fromJson(reader)
            when(_tmp) {
                null -> {
                    errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                    id_Null = true
                }
                else -> id1 = _tmp
            }
        }
        1 -> {
            val _tmp = intAdapter.fromJson(reader)
            when(_tmp) {
                null -> {
                    errors = BuilderUtils.unexpectedNull("calendar_event_id", "calendar_event_id",
                        reader, errors)
                    calendar_event_id_Null = true
                }
                else -> calendar_event_id1 = _tmp
            }
        }
        2 -> {
            val _tmp = intAdapter.fromJson(reader)
            when(_tmp) {
                null -> {
                    errors = BuilderUtils.unexpectedNull("calendar_id", "calendar_id", reader, errors)
                    calendar_id_Null = true
                }
                else -> calendar_id1 = _tmp
            }
        }
        3 -> {
            val _tmp = partDayEntityAdapter.fromJson(reader)
            when(_tmp) {
                null -> {
                    errors = BuilderUtils.unexpectedNull("day_part", "day_part", reader, errors)
                    day_part_Null = true
                }
                else -> day_part1 = _tmp
            }
        }
        // Optional field: a null or absent hours stays null and adds no error.
        4 -> {
            hours1 = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
            val _tmp = stringAdapter.fromJson(reader)
            when(_tmp) {
                null -> {
                    errors = BuilderUtils.unexpectedNull("created_at", "created_at", reader, errors)
                    created_at_Null = true
                }
                else -> created_at1 = _tmp
            }
        }
        6 -> {
            val _tmp = stringAdapter.fromJson(reader)
            when(_tmp) {
                null -> {
                    errors = BuilderUtils.unexpectedNull("updated_at", "updated_at", reader, errors)
                    updated_at_Null = true
                }
                else -> updated_at1 = _tmp
            }
        }
        7 -> {
            part_day_time_from1 = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
            part_day_time_to1 = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both the unknown name and its value are skipped, which leaves the reader at the next
            // key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The error for this case fires only when the key never appeared. For example, {"id": null}
    // sets id_Null and records only the null error, while {} with no id reaches this call.
    if (!id_Null && id1 == null) {
        errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }

    if (!calendar_event_id_Null && calendar_event_id1 == null) {
        errors = BuilderUtils.missingProperty("calendar_event_id", "calendar_event_id", reader, errors)
    }

    if (!calendar_id_Null && calendar_id1 == null) {
        errors = BuilderUtils.missingProperty("calendar_id", "calendar_id", reader, errors)
    }

    if (!day_part_Null && day_part1 == null) {
        errors = BuilderUtils.missingProperty("day_part", "day_part", reader, errors)
    }

    if (!created_at_Null && created_at1 == null) {
        errors = BuilderUtils.missingProperty("created_at", "created_at", reader, errors)
    }

    if (!updated_at_Null && updated_at1 == null) {
        errors = BuilderUtils.missingProperty("updated_at", "updated_at", reader, errors)
    }

    if (errors.size != 0) {
        // All collected errors are joined with newlines into one exception.
        throw JsonDataException(errors.joinToString("\n"))
    }

    // This line is reached only with an empty error set. Every required local that is still null
    // led to a BuilderUtils call above, so these casts depend on those calls having added to the
    // set.
    return DayLeaveEntity(
      id = id1  as Int,
      calendar_event_id = calendar_event_id1  as Int,
      calendar_id = calendar_id1  as Int,
      day_part = day_part1  as PartDayEntity,
      hours = hours1,
      created_at = created_at1  as String,
      updated_at = updated_at1  as String,
      part_day_time_from = part_day_time_from1,
      part_day_time_to = part_day_time_to1
    )
  }

  override fun toJson(writer: JsonWriter, value: DayLeaveEntity?) {
    // A null entity is rejected instead of being written as JSON null, and callers that need JSON
    // null must wrap the adapter with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("calendar_event_id")
    intAdapter.toJson(writer, value.calendar_event_id)
    writer.name("calendar_id")
    intAdapter.toJson(writer, value.calendar_id)
    writer.name("day_part")
    partDayEntityAdapter.toJson(writer, value.day_part)
    writer.name("hours")
    nullableStringAdapter.toJson(writer, value.hours)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.created_at)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updated_at)
    writer.name("part_day_time_from")
    nullableStringAdapter.toJson(writer, value.part_day_time_from)
    writer.name("part_day_time_to")
    nullableStringAdapter.toJson(writer, value.part_day_time_to)
    writer.endObject()
  }
}
