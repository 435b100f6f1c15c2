/*
 * Converts Alarm to and from JSON for Moshi. Moshi hands over an adapter for each property type
 * once, at construction, and both directions reuse them. fromJson accepts keys in any order and
 * skips unknown ones. Every null or missing-property problem is collected into one set and thrown
 * together. A bitmask records whether the two defaulted properties, id and section, were present;
 * it picks between passing the read values and falling back to their defaults. toJson always
 * writes all eight properties.
 */
package com.zenvonor.hr.timesheets.model

import app.ui.BuilderUtils
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.UUID
import kotlin.KotlinNullPointerException

public class AlarmJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Alarm>() {
  /**
   * The indices 0 to 7 returned by selectName follow this list and match the branches in fromJson,
   * so the list and the branches must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "groupId", "name",
      "timeInMillis", "isEnabled", "userId", "listOfDaysEnabled", "section")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timeInMillis")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEnabled")

  /**
   * Int::class.javaObjectType gives the boxed Integer type, which the parameterized List type
   * needs as its element type.
   */
  private val listOfIntegerAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "listOfDaysEnabled")

  private val iTextAdapter: JsonAdapter<IText> = moshi.adapter(IText::class.java, emptySet(),
      "section")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Alarm").append(')') }

  public override fun fromJson(reader: JsonReader): Alarm {
    // Errors are collected rather than thrown immediately, so one exception can report every bad
    // property in the object.
    var errors: Set<String> = emptySet()
    // Bit 0 (id) and bit 7 (section) are cleared once their keys are read
    var _mask = -1
    var id: String? = null
    var groupId: String? = null
    var name: String? = null
    var timeInMillis: Long? = null
    var isEnabled: Boolean? = null
    var userId: String? = null
    var listOfDaysEnabled: List<Int>? = null
    var section: IText? = null
    // These flags mark a key that was present but null. That case is already reported as
    // unexpectedNull, so the missing-property check below skips it instead of reporting the same
    // field twice.
    var groupIdNull = false
    var nameNull = false
    var timeInMillisNull = false
    var isEnabledNull = false
    var userIdNull = false
    var listOfDaysEnabledNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
          } else {
            id = value
          }
          // The bit is cleared even when the value was null. In that case errors is already
          // non-empty, and the method throws before the mask is read.
          _mask = _mask and 1.inv()
        }

        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("groupId", "groupId", reader, errors)
            groupIdNull = true
          } else {
            groupId = value
          }
        }

        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("name", "name", reader, errors)
            nameNull = true
          } else {
            name = value
          }
        }

        3 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("timeInMillis", "timeInMillis", reader, errors)
            timeInMillisNull = true
          } else {
            timeInMillis = value
          }
        }

        4 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("isEnabled", "isEnabled", reader, errors)
            isEnabledNull = true
          } else {
            isEnabled = value
          }
        }

        5 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("userId", "userId", reader, errors)
            userIdNull = true
          } else {
            userId = value
          }
        }

        6 -> {
          val value = listOfIntegerAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("listOfDaysEnabled", "listOfDaysEnabled", reader,
                errors)
            listOfDaysEnabledNull = true
          } else {
            listOfDaysEnabled = value
          }
        }

        7 -> {
          val value = iTextAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("section", "section", reader, errors)
          } else {
            section = value
          }
          _mask = _mask and 0x80.inv()
        }
      }
    }
    reader.endObject()
    // Only properties without defaults are checked here. A missing id or section is allowed and
    // gets its default below.
    if (!groupIdNull && groupId == null) {
      errors = BuilderUtils.missingProperty("groupId", "groupId", reader, errors)
    }
    if (!nameNull && name == null) {
      errors = BuilderUtils.missingProperty("name", "name", reader, errors)
    }
    if (!timeInMillisNull && timeInMillis == null) {
      errors = BuilderUtils.missingProperty("timeInMillis", "timeInMillis", reader, errors)
    }
    if (!isEnabledNull && isEnabled == null) {
      errors = BuilderUtils.missingProperty("isEnabled", "isEnabled", reader, errors)
    }
    if (!userIdNull && userId == null) {
      errors = BuilderUtils.missingProperty("userId", "userId", reader, errors)
    }
    if (!listOfDaysEnabledNull && listOfDaysEnabled == null) {
      errors = BuilderUtils.missingProperty("listOfDaysEnabled", "listOfDaysEnabled", reader,
          errors)
    }
    // All collected messages are joined one per line into a single exception.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Clearing bit 0 and bit 7 from -1 gives ~(0x01 or 0x80) = ~0x81 = -130, so this branch runs
    // only when both the id and section keys appeared. If only id appeared, the mask is -2 and the
    // else branch keeps the read id but uses EmptyString for section.
    return if (_mask == -130) {
      // Each cast and !! here holds, because any absent or null required value would already have
      // added an error and caused the throw above.
      Alarm(
        id = id as String,
        groupId = groupId as String,
        name = name as String,
        timeInMillis = timeInMillis!!,
        isEnabled = isEnabled!!,
        userId = userId as String,
        listOfDaysEnabled = listOfDaysEnabled as List<Int>,
        section = section as IText
      )
    } else {
      // The elvis fallbacks provide the constructor defaults for whichever of id and section was
      // absent.
      Alarm(
          id = id ?: UUID.randomUUID().toString(),
          groupId = groupId as String,
          name = name as String,
          timeInMillis = timeInMillis!!,
          isEnabled = isEnabled!!,
          userId = userId as String,
          listOfDaysEnabled = listOfDaysEnabled as List<Int>,
          section = section ?: EmptyString
      )
    }
  }

  /**
   * The id is always written, so reading the output back keeps the same id instead of generating a
   * new UUID.
   */
  public override fun toJson(writer: JsonWriter, value: Alarm?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("groupId")
    stringAdapter.toJson(writer, value.groupId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("timeInMillis")
    longAdapter.toJson(writer, value.timeInMillis)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("listOfDaysEnabled")
    listOfIntegerAdapter.toJson(writer, value.listOfDaysEnabled)
    writer.name("section")
    iTextAdapter.toJson(writer, value.section)
    writer.endObject()
  }
}
