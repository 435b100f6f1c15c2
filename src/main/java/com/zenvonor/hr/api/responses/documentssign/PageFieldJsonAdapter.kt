/*
 * Converts between the JSON form of a page field and PageField, mapping snake_case keys to the
 * model's properties. fromJson reads the object once, matching each key to its position in options
 * and storing values in locals. It records a message for each required field that is null or
 * absent and throws them together only after the whole object is read. toJson writes the same
 * seventeen keys in the same order. Both directions share the four delegate adapters built from
 * the given Moshi instance.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class PageFieldJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageField>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson; "employee_id", for example, is index 5. Reordering one without the other
   * sends values into the wrong variable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "sub_type",
      "status", "name", "employee_id", "required", "position_left", "position_top", "width",
      "height", "filled_date", "filled_text", "filled_image_url", "placeholder",
      "filled_date_formatted", "size_option")

  /**
   * Each delegate is looked up once per adapter instance and reused by every field of its type:
   * id, employee_id, width and height all go through intAdapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "required")

  /**
   * Same String type as stringAdapter but declared nullable, so its result can be stored as is; it
   * serves the six optional fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filledDate")

  override fun fromJson(reader: JsonReader): PageField {
    var id: Int? = null
    var type: String? = null
    var subType: String? = null
    var status: String? = null
    var name: String? = null
    var employeeId: Int? = null
    var required: Boolean? = null
    var positionLeft: String? = null
    var positionTop: String? = null
    var width: Int? = null
    var height: Int? = null
    var filledDate: String? = null
    var filledText: String? = null
    var filledImageUrl: String? = null
    var placeholder: String? = null
    var filledDateFormatted: String? = null
    var sizeOption: String? = null
    // These flags become true only when a key was present with a null value. They stop the
    // missing-property pass after endObject from adding a second message for a field that already
    // has one.
    var idSet: Boolean = false
    var typeSet: Boolean = false
    var subTypeSet: Boolean = false
    var statusSet: Boolean = false
    var nameSet: Boolean = false
    var employeeIdSet: Boolean = false
    var requiredSet: Boolean = false
    var positionLeftSet: Boolean = false
    var positionTopSet: Boolean = false
    var widthSet: Boolean = false
    var heightSet: Boolean = false
    // Errors are collected so that all of them are reported at once
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed, name and value, so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, the later value overwrites the earlier one, but a message recorded
          // for an earlier null stays in errors.
          id = intAdapter.fromJson(reader)
          if (id == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            idSet = true
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            errors = BuilderUtils.unexpectedNull("type", "type", reader, errors)
            typeSet = true
          }
        }
        2 -> {
          subType = stringAdapter.fromJson(reader)
          if (subType == null) {
            errors = BuilderUtils.unexpectedNull("subType", "sub_type", reader, errors)
            subTypeSet = true
          }
        }
        3 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            errors = BuilderUtils.unexpectedNull("status", "status", reader, errors)
            statusSet = true
          }
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            errors = BuilderUtils.unexpectedNull("name", "name", reader, errors)
            nameSet = true
          }
        }
        5 -> {
          employeeId = intAdapter.fromJson(reader)
          if (employeeId == null) {
            errors = BuilderUtils.unexpectedNull("employeeId", "employee_id", reader, errors)
            employeeIdSet = true
          }
        }
        6 -> {
          required = booleanAdapter.fromJson(reader)
          if (required == null) {
            errors = BuilderUtils.unexpectedNull("required", "required", reader, errors)
            requiredSet = true
          }
        }
        7 -> {
          positionLeft = stringAdapter.fromJson(reader)
          if (positionLeft == null) {
            errors = BuilderUtils.unexpectedNull("positionLeft", "position_left", reader, errors)
            positionLeftSet = true
          }
        }
        8 -> {
          positionTop = stringAdapter.fromJson(reader)
          if (positionTop == null) {
            errors = BuilderUtils.unexpectedNull("positionTop", "position_top", reader, errors)
            positionTopSet = true
          }
        }
        9 -> {
          width = intAdapter.fromJson(reader)
          if (width == null) {
            errors = BuilderUtils.unexpectedNull("width", "width", reader, errors)
            widthSet = true
          }
        }
        10 -> {
          height = intAdapter.fromJson(reader)
          if (height == null) {
            errors = BuilderUtils.unexpectedNull("height", "height", reader, errors)
            heightSet = true
          }
        }
        // Optional fields accept both null and absence and never add a message; either way the
        // property ends up null.
        11 -> filledDate = nullableStringAdapter.fromJson(reader)
        12 -> filledText = nullableStringAdapter.fromJson(reader)
        13 -> filledImageUrl = nullableStringAdapter.fromJson(reader)
        14 -> placeholder = nullableStringAdapter.fromJson(reader)
        15 -> filledDateFormatted = nullableStringAdapter.fromJson(reader)
        16 -> sizeOption = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // A required key that never appeared adds a missing-property message. JSON without "width"
    // leaves width null and widthSet false, so this check fires. "width": null was already
    // reported in the loop and is skipped here.
    if (!idSet && id == null) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    if (!typeSet && type == null) {
      errors = BuilderUtils.missingProperty("type", "type", reader, errors)
    }
    if (!subTypeSet && subType == null) {
      errors = BuilderUtils.missingProperty("subType", "sub_type", reader, errors)
    }
    if (!statusSet && status == null) {
      errors = BuilderUtils.missingProperty("status", "status", reader, errors)
    }
    if (!nameSet && name == null) {
      errors = BuilderUtils.missingProperty("name", "name", reader, errors)
    }
    if (!employeeIdSet && employeeId == null) {
      errors = BuilderUtils.missingProperty("employeeId", "employee_id", reader, errors)
    }
    if (!requiredSet && required == null) {
      errors = BuilderUtils.missingProperty("required", "required", reader, errors)
    }
    if (!positionLeftSet && positionLeft == null) {
      errors = BuilderUtils.missingProperty("positionLeft", "position_left", reader, errors)
    }
    if (!positionTopSet && positionTop == null) {
      errors = BuilderUtils.missingProperty("positionTop", "position_top", reader, errors)
    }
    if (!widthSet && width == null) {
      errors = BuilderUtils.missingProperty("width", "width", reader, errors)
    }
    if (!heightSet && height == null) {
      errors = BuilderUtils.missingProperty("height", "height", reader, errors)
    }
    // Since errors is a set, identical messages collapse, and the rest are joined with newlines
    // into a single exception.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! assertions rely on the checks above: any required variable still null has gone
    // through a BuilderUtils call that feeds errors.
    return PageField(id!!, type!!, subType!!, status!!, name!!, employeeId!!, required!!,
        positionLeft!!, positionTop!!, width!!, height!!, filledDate, filledText, filledImageUrl,
        placeholder, filledDateFormatted, sizeOption)
  }

  /**
   * Throws rather than writing JSON null; wrapping this adapter with nullSafe() handles null
   * before it reaches here.
   */
  override fun toJson(writer: JsonWriter, value: PageField?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow the order of options. For the six optional values, whether a null entry appears
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("sub_type")
    stringAdapter.toJson(writer, value.subType)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("employee_id")
    intAdapter.toJson(writer, value.employeeId)
    writer.name("required")
    booleanAdapter.toJson(writer, value.required)
    writer.name("position_left")
    stringAdapter.toJson(writer, value.positionLeft)
    writer.name("position_top")
    stringAdapter.toJson(writer, value.positionTop)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("filled_date")
    nullableStringAdapter.toJson(writer, value.filledDate)
    writer.name("filled_text")
    nullableStringAdapter.toJson(writer, value.filledText)
    writer.name("filled_image_url")
    nullableStringAdapter.toJson(writer, value.filledImageUrl)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value.placeholder)
    writer.name("filled_date_formatted")
    nullableStringAdapter.toJson(writer, value.filledDateFormatted)
    writer.name("size_option")
    nullableStringAdapter.toJson(writer, value.sizeOption)
    writer.endObject()
  }

  /**
   * Readable name for debugging; 32 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PageField").append(')') }
}
