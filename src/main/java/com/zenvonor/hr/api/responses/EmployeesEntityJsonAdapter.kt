/*
 * Reads and writes EmployeesEntity with Moshi; its single "employees" key holds a list of
 * EmployeesItemEntity decoded by a parameterized List adapter. The key is required, so fromJson
 * records an error when it is null or absent. It then throws one JsonDataException after the
 * object closes, so an entity is only built with a real list. An empty JSON array is accepted and
 * gives an empty list.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EmployeesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeesEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("employees")

  private val listOfNullableEAdapter: JsonAdapter<List<EmployeesItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmployeesItemEntity::class.java),
      emptySet(), "employees")

  override fun fromJson(reader: JsonReader): EmployeesEntity {
    var employees: List<EmployeesItemEntity>? = null
    // An explicit null is reported once, not again as a missing property.
    var employeesWasNull = false

    var errors = emptySet<String>()
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val employeesValue = listOfNullableEAdapter.fromJson(reader)
          if (employeesValue == null) {
            errors = BuilderUtils.unexpectedNull("employees", "employees", reader, errors)
            employeesWasNull = true
          } else {
            employees = employeesValue
          }
        }
      }
    }
    reader.endObject()

    // Example: {} leaves employees null and the flag false, so a missing-property error is added
    // here and thrown below.
    if (employees == null && !employeesWasNull) {
      errors = BuilderUtils.missingProperty("employees", "employees", reader, errors)
    }

    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // The !! depends on the throw above whenever employees stayed null.
    return EmployeesEntity(
        employees = employees!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmployeesEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employees")
    listOfNullableEAdapter.toJson(writer, value_.employees)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmployeesEntity)"
}
