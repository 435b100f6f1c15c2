/*
 * Converts EmployeeEmergencyContactsOptionsEntity to and from a JSON object with country and
 * relationship lists of value and key items. Both lists share one list adapter. fromJson clears a
 * mask bit for each key it reads and, unless both keys appeared, lets the defaults constructor
 * supply the missing list. toJson writes country then relationship.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

class EmployeeEmergencyContactsOptionsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeEmergencyContactsOptionsEntity>() {
  /**
   * Index 0 is country and index 1 is relationship, matching the when branches and mask bits 0 and
   * 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "relationship")

  /**
   * Both properties have the same List type, so one adapter serves country and relationship.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<EmployeeEmergencyContactsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmployeeEmergencyContactsItemEntity::class.java),
      emptySet(), "country")

  override fun fromJson(reader: JsonReader): EmployeeEmergencyContactsOptionsEntity {
    var country: List<EmployeeEmergencyContactsItemEntity>? = null
    var relationship: List<EmployeeEmergencyContactsItemEntity>? = null
    // A cleared bit means the key was read, even if its value was JSON null, and a repeated key
    // overwrites the earlier list.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          country = nullableListOfNullableEAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          relationship = nullableListOfNullableEAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input with only relationship clears bit 1, leaving 0xfffffffd, so country takes its
    // default null through the defaults constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EmployeeEmergencyContactsOptionsEntity(country, relationship)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor:
          Constructor<EmployeeEmergencyContactsOptionsEntity> =
          EmployeeEmergencyContactsOptionsEntity::class.java.getDeclaredConstructor(
          List::class.java,
              List::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply {
        isAccessible = true
      }
      localConstructor.newInstance(
          country,
          relationship,
          mask0,
          null
      )
    }
  }

  /**
   * Null entities throw, while null lists are handed to the list adapter.
   */
  override fun toJson(writer: JsonWriter, value_: EmployeeEmergencyContactsOptionsEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("country")
    nullableListOfNullableEAdapter.toJson(writer, value_.country)

    writer.name("relationship")
    nullableListOfNullableEAdapter.toJson(writer, value_.relationship)

    writer.endObject()
  }

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("EmployeeEmergencyContactsOptionsEntity")
      append(')')
    }
}
