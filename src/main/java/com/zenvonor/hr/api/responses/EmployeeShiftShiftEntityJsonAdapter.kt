/*
 * Reads and writes EmployeeShiftShiftEntity as a JSON object with Moshi. Keys are matched through
 * a fixed options table, and each value goes to a delegate adapter built once from the Moshi
 * instance. fromJson fills one local per property and skips keys it does not recognise. After the
 * object closes it checks the three required properties, break_length, id and assignee, and
 * collects every problem before throwing a single JsonDataException. All other properties may be
 * absent or null and then stay null, and toJson writes every property in the same key order as the
 * options table.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EmployeeShiftShiftEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeeShiftShiftEntity>() {
  /**
   * The position of each key here is the index that selectName returns and that the when branches
   * in fromJson switch on, so "area" is 0, "created_at" is 3 and "assignee" is 12. Reordering or
   * inserting a key without renumbering those branches sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area", "date", "color",
      "created_at", "published", "overlapping_shifts", "updated_at", "name", "from",
      "break_length", "id", "to", "assignee")

  /**
   * One adapter serves all eight string keys; the field name passed in is just the first property
   * that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "area")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

  private val nullableListOfNullableEAdapter:
      JsonAdapter<List<EmployeeShiftOverlappingShiftsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EmployeeShiftOverlappingShiftsItemEntity::class.java),
      emptySet(), "overlapping_shifts")

  /**
   * The same Int adapter is shared by break_length and id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "break_length")

  private val employeeShiftAssigneeEntityAdapter: JsonAdapter<EmployeeShiftAssigneeEntity> =
      moshi.adapter(EmployeeShiftAssigneeEntity::class.java, emptySet(), "assignee")

  override fun fromJson(reader: JsonReader): EmployeeShiftShiftEntity {
    var area: String? = null
    var date: String? = null
    var color: String? = null
    var createdAt: String? = null
    var published: Boolean? = null
    var overlappingShifts: List<EmployeeShiftOverlappingShiftsItemEntity>? =
        null
    var updatedAt: String? = null
    var name: String? = null
    var from: String? = null
    // breakLength, id and assignee start null, so after the loop a null with its WasNull flag
    // still false means the key never appeared.
    var breakLength: Int? = null
    var id: Int? = null
    var to: String? = null
    var assignee: EmployeeShiftAssigneeEntity? = null
    // An explicit null is reported once, not again as a missing property.
    var breakLengthWasNull = false
    var idWasNull = false
    var assigneeWasNull = false

    // Errors accumulate instead of throwing at once, so one bad payload reports all its problems
    // together; each BuilderUtils call returns the updated set.
    var errors = emptySet<String>()
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> area = nullableStringAdapter.fromJson(reader)
        1 -> date = nullableStringAdapter.fromJson(reader)
        2 -> color = nullableStringAdapter.fromJson(reader)
        3 -> createdAt = nullableStringAdapter.fromJson(reader)
        4 -> published = nullableBooleanAdapter.fromJson(reader)
        5 -> overlappingShifts = nullableListOfNullableEAdapter.fromJson(reader)
        6 -> updatedAt = nullableStringAdapter.fromJson(reader)
        7 -> name = nullableStringAdapter.fromJson(reader)
        8 -> from = nullableStringAdapter.fromJson(reader)
        9 -> {
          val breakLengthValue = intAdapter.fromJson(reader)
          if (breakLengthValue == null) {
            errors = BuilderUtils.unexpectedNull("break_length", "break_length", reader, errors)
            breakLengthWasNull = true
          } else {
            breakLength = breakLengthValue
          }
        }
        10 -> {
          val idValue = intAdapter.fromJson(reader)
          if (idValue == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            idWasNull = true
          } else {
            id = idValue
          }
        }
        11 -> to = nullableStringAdapter.fromJson(reader)
        12 -> {
          val assigneeValue = employeeShiftAssigneeEntityAdapter.fromJson(reader)
          if (assigneeValue == null) {
            errors = BuilderUtils.unexpectedNull("assignee", "assignee", reader, errors)
            assigneeWasNull = true
          } else {
            assignee = assigneeValue
          }
        }
      }
    }
    reader.endObject()

    // Worked case: an object holding only "name" leaves all three required locals null with their
    // flags false, so these checks add three missing-property messages.
    if (!breakLengthWasNull && breakLength == null) {
      errors = BuilderUtils.missingProperty("break_length", "break_length", reader, errors)
    }

    if (!idWasNull && id == null) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }

    if (!assigneeWasNull && assignee == null) {
      errors = BuilderUtils.missingProperty("assignee", "assignee", reader, errors)
    }

    if (errors.isNotEmpty()) {
      // The messages are joined one per line into a single exception, so no entity is built from
      // partial data.
      throw JsonDataException(errors.joinToString("\n"))
    }

    // The !! operators rely on the checks above having thrown whenever breakLength, id or assignee
    // was still null.
    return EmployeeShiftShiftEntity(
        area = area,
        date = date,
        color = color,
        created_at = createdAt,
        published = published,
        overlapping_shifts = overlappingShifts,
        updated_at = updatedAt,
        name = name,
        from = from,
        break_length = breakLength!!,
        id = id!!,
        to = to,
        assignee = assignee!!
    )
  }

  /**
   * Writes all thirteen keys in options order and hands nullable values to the delegates as they
   * are; a null entity itself is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: EmployeeShiftShiftEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("area")
    nullableStringAdapter.toJson(writer, value_.area)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("published")
    nullableBooleanAdapter.toJson(writer, value_.published)
    writer.name("overlapping_shifts")
    nullableListOfNullableEAdapter.toJson(writer, value_.overlapping_shifts)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("from")
    nullableStringAdapter.toJson(writer, value_.from)
    writer.name("break_length")
    intAdapter.toJson(writer, value_.break_length)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("to")
    nullableStringAdapter.toJson(writer, value_.to)
    writer.name("assignee")
    employeeShiftAssigneeEntityAdapter.toJson(writer, value_.assignee)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name when it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(EmployeeShiftShiftEntity)"
}
