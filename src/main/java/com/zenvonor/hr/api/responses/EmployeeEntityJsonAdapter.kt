/*
 * Converts between JSON and EmployeeEntity, whose single employee field is required. fromJson
 * records problems in an accumulated set instead of failing at once. Only after the object is
 * closed does it turn a non-empty set into one JsonDataException whose lines are the collected
 * entries.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class EmployeeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("employee")

    private val employeeInfoEntityAdapter: JsonAdapter<EmployeeInfoEntity> =
        moshi.adapter(EmployeeInfoEntity::class.java, emptySet(), "employee")

    override fun fromJson(reader: JsonReader): EmployeeEntity {
        var employee: EmployeeInfoEntity? = null
        var set0 = emptySet<String>()
        // Marks that the key was present but null, so the missing-property check below does not
        // add a second entry for the same field.
        var set_employee = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = employeeInfoEntityAdapter.fromJson(reader)
                    if (_v != null) {
                        employee = _v
                    } else {
                        set0 = BuilderUtils.unexpectedNull(
                            "employee", "employee", reader,
                            set0
                        )
                        set_employee = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves employee null and the flag false, so a missing-property entry is
        // added. {"employee":null} sets the flag and skips this step.
        if (employee == null && !set_employee) {
            set0 = BuilderUtils.missingProperty("employee", "employee", reader,
                set0
            )
        }
        if (set0.isNotEmpty()) {
            throw JsonDataException(set0.joinToString("\n"))
        }
        // The !! relies on the checks above having thrown whenever employee is still null.
        return EmployeeEntity(
            employee = employee!!
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employee")
        employeeInfoEntityAdapter.toJson(writer, value.employee)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("EmployeeEntity")
            .append(')')
    }
}
