/*
 * Converts between a SharedWith and a JSON object with a required count and an optional, nullable
 * employees list. Unlike count, employees has no error path: a null value is stored as it is. Its
 * Set flag instead records whether the key appeared, so that the constructor default applies when
 * it did not. Moshi supplies the adapter that handles the employee objects inside the list, as a
 * List of SharedWithEmployee.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SharedWithJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedWith>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "employees")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "count")

  private val nullableListOfNullableEAdapter:
      JsonAdapter<List<SharedWithEmployee>?> =
      moshi.adapter<List<SharedWithEmployee>?>(Types.newParameterizedType(List::class.java,
      SharedWithEmployee::class.java), emptySet(), "employees")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): SharedWith {
    var localResult = emptySet<String>()
    var count: Int? = null
    // Starts as an empty list, but it is passed on only when the key was present.
    var employees: List<SharedWithEmployee>? = listOf()
    var countSet = false
    var employeesSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val prop = intAdapter.fromJson(reader)
          if (prop == null) {
            localResult = BuilderUtils.addUnexpectedNull("count", "count", reader, localResult)
            countSet = true
          } else {
            count = prop
          }
        }
        1 -> {
          // A JSON null yields a null list without an error.
          employees = nullableListOfNullableEAdapter.fromJson(reader)
          employeesSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A count sent as null is reported once as an unexpected null, not also as missing.
    if (!countSet && count == null) {
      localResult = BuilderUtils.addMissingProperty("count", "count", reader, localResult)
    }
    val result: SharedWith
    if (localResult.isEmpty()) {
      // Example: {"count":2} uses the default empty list, while {"count":2,"employees":null} keeps
      // employees null.
      result = if (employeesSet) {
        SharedWith(
            count = count!!,
            employees = employees
        )
      } else {
        SharedWith(
            count = count!!
        )
      }
    } else {
      throw JsonDataException(localResult.joinToString("\n"))
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: SharedWith?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("employees")
    nullableListOfNullableEAdapter.toJson(writer, value.employees)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SharedWith)"
}
