/*
 * Converts EmployeeEmergencyContactsItemEntities to and from a JSON object with a single fields
 * key holding a list of field item entities. fromJson records in a one-bit mask whether fields
 * appeared, then builds the entity directly or through the defaults constructor. toJson writes the
 * list back under the same key.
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

class EmployeeEmergencyContactsItemEntitiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeEmergencyContactsItemEntities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fields")

  /**
   * The element type is the field item entity, so each list element goes through the adapter Moshi
   * resolves for that class.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<EmployeeEmergencyContactsFieldsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EmployeeEmergencyContactsFieldsItemEntity::class.java), emptySet(), "fields")

  override fun fromJson(reader: JsonReader): EmployeeEmergencyContactsItemEntities {
    var fields: List<EmployeeEmergencyContactsFieldsItemEntity>? = null
    // Bit 0 is cleared once fields is read, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fields = nullableListOfNullableEAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an input of an empty object leaves mask0 at -1, so the defaults constructor
    // receives the mask with bit 0 set and fields takes its default of null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EmployeeEmergencyContactsItemEntities(fields)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor:
          Constructor<EmployeeEmergencyContactsItemEntities> =
          EmployeeEmergencyContactsItemEntities::class.java.getDeclaredConstructor(
              List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).apply {
        isAccessible = true
      }
      localConstructor.newInstance(
          fields,
          mask0,
          null
      )
    }
  }

  /**
   * A null entity throws rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: EmployeeEmergencyContactsItemEntities?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("fields")
    nullableListOfNullableEAdapter.toJson(writer, value_.fields)

    writer.endObject()
  }

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("EmployeeEmergencyContactsItemEntities")
      append(')')
    }
}
