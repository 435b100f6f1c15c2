/*
 * Converts EmployeeEmergencyContactsFieldsItemEntity to and from a JSON object keyed value_key,
 * field, edit, type and value, handing each value to a Moshi adapter created once in the
 * constructor. fromJson tracks which keys it saw in a bit mask. It then either calls the plain
 * constructor or passes the mask to the Kotlin defaults constructor, so missing keys take their
 * declared defaults. toJson writes the five keys back in the same order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

class EmployeeEmergencyContactsFieldsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeEmergencyContactsFieldsItemEntity>() {
  /**
   * The position of each name is the index selectName returns, so it must line up with the when
   * branches and with the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value_key", "field",
      "edit", "type", "value")

  /**
   * One adapter serves value_key, field and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value_key")

  /**
   * The boxed Boolean type lets edit hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "edit")

  private val nullableFlexiValueAdapter: JsonAdapter<FlexiValue?> =
      moshi.adapter(FlexiValue::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): EmployeeEmergencyContactsFieldsItemEntity {
    var value_key: String? = null
    var field: String? = null
    var edit: Boolean? = null
    var type: String? = null
    var value: FlexiValue? = null
    // Starts with every bit set, and reading a key clears its bit: bit 0 for value_key through bit
    // 4 for value. An explicit JSON null still clears the bit, and a repeated key overwrites the
    // earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          field = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          edit = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          value = nullableFlexiValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, so it matches only when all five keys
    // appeared. Example: if only field and edit are present, bits 1 and 2 are cleared, leaving
    // 0xfffffff9, and the else branch lets the defaults constructor fill the other three.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EmployeeEmergencyContactsFieldsItemEntity(value_key, field, edit, type, value)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor:
          Constructor<EmployeeEmergencyContactsFieldsItemEntity> =
          EmployeeEmergencyContactsFieldsItemEntity::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
              FlexiValue::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
          ).apply {
          isAccessible = true
        }
      // The last argument is the DefaultConstructorMarker slot and takes null.
      localConstructor.newInstance(
          value_key,
          field,
          edit,
          type,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmployeeEmergencyContactsFieldsItemEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("value_key")
    nullableStringAdapter.toJson(writer, value_.value_key)

    writer.name("field")
    nullableStringAdapter.toJson(writer, value_.field)

    writer.name("edit")
    nullableBooleanAdapter.toJson(writer, value_.edit)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("value")
    nullableFlexiValueAdapter.toJson(writer, value_.value)

    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("EmployeeEmergencyContactsFieldsItemEntity")
      append(')')
    }
}
