/*
 * Converts EmployeeEmergencyContactsItemEntity to and from a JSON object with value and key
 * strings. fromJson clears one mask bit per key it reads and calls the plain constructor only when
 * both keys were present. Otherwise it passes the mask to the defaults constructor. toJson writes
 * value then key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

class EmployeeEmergencyContactsItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeEmergencyContactsItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "key")

  /**
   * One adapter reads and writes both value and key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): EmployeeEmergencyContactsItemEntity {
    var value: String? = null
    var key: String? = null
    // Bit 0 tracks value and bit 1 tracks key, and unknown keys leave the mask untouched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          key = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: input with only key gives 0xfffffffe,
    // so the defaults constructor sets value to its default null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EmployeeEmergencyContactsItemEntity(value, key)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor:
          Constructor<EmployeeEmergencyContactsItemEntity> =
          EmployeeEmergencyContactsItemEntity::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).apply {
        isAccessible = true
      }
      // mask0 tells the constructor which parameters to replace with defaults, and the final null
      // fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          value,
          key,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmployeeEmergencyContactsItemEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)

    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)

    writer.endObject()
  }

  /**
   * Capacity 62 covers the 57-character result.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("EmployeeEmergencyContactsItemEntity").append(')')
    }
}
