/*
 * Reads and writes EmployeeEmergencyContactsDataEntity as JSON, using a list adapter for
 * emergency_contacts and an object adapter for options, both built once from the given Moshi.
 * fromJson skips unknown keys and tracks in a bitmask which of the two known keys appeared, so
 * absent keys take the constructor defaults. toJson always writes both keys in the same order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types

class EmployeeEmergencyContactsDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeEmergencyContactsDataEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("emergency_contacts", "options")

    private val emergencyContactsAdapter: JsonAdapter<List<EmployeeEmergencyContactsItemEntities>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EmployeeEmergencyContactsItemEntities::class.java),
            emptySet(), "emergency_contacts")

    private val optionsAdapter: JsonAdapter<EmployeeEmergencyContactsOptionsEntity?> =
        moshi.adapter(EmployeeEmergencyContactsOptionsEntity::class.java, emptySet(), "options")

    override fun fromJson(reader: JsonReader): EmployeeEmergencyContactsDataEntity? {
        reader.beginObject()
        var emergencyContacts: List<EmployeeEmergencyContactsItemEntities>? = null
        var options: EmployeeEmergencyContactsOptionsEntity? = null
        // Bit 0 is cleared when emergency_contacts is read and bit 1 when options is read,
        // including when the value is null.
        var mask = -1
        while (reader.hasNext()) {
            // this.options is the key table, while the local options holds the decoded value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    emergencyContacts = emergencyContactsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    options = optionsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys appeared and no defaults are needed.
        if (mask == -4) {
            return EmployeeEmergencyContactsDataEntity(
                emergencyContacts,
                options
            )
        }
        // Properties absent from the JSON keep the constructor's default values
        val defaults = EmployeeEmergencyContactsDataEntity()
        // For JSON holding only emergency_contacts, mask ends as -2, so bit 1 is still set and
        // options comes from defaults.
        return EmployeeEmergencyContactsDataEntity(
            if ((mask and 1) == 0) emergencyContacts else defaults.emergency_contacts,
            if ((mask and 2) == 0) options else defaults.options
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeEmergencyContactsDataEntity?) {
        // This adapter refuses to write null, so it must be wrapped in nullSafe for nullable
        // values.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emergency_contacts")
        emergencyContactsAdapter.toJson(writer, value.emergency_contacts)
        writer.name("options")
        optionsAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EmployeeEmergencyContactsDataEntity)"
    }
}
