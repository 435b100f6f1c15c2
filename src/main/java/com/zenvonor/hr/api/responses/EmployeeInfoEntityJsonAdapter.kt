/*
 * Converts the employee profile JSON object to and from EmployeeInfoEntity. fromJson reads the
 * seven known keys in any order and skips unknown ones. It records null or absent required fields
 * in one error set and throws them together. For the two optional fields it tracks which keys
 * appeared in a bitmask. When both appeared it calls the normal constructor; otherwise it invokes
 * the Kotlin defaults constructor reflectively with that mask, and the cached lookup is shared
 * across calls. toJson writes all seven keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils
import com.squareup.moshi.Types

class EmployeeInfoEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeInfoEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "permissions",
      "id", "position", "info_card_fields", "sage_id_email_change_url")

  /**
   * One non-null String adapter serves both image and full_name, while the nullable adapter below
   * handles position and the email-change URL.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  private val employeePermissionsEntityAdapter: JsonAdapter<EmployeePermissionsEntity> =
      moshi.adapter(EmployeePermissionsEntity::class.java, emptySet(), "permissions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "position")

  /**
   * Built from the parameterized type List<InfoCardFieldEntity> so that Moshi decodes each element
   * with the adapter it supplies for InfoCardFieldEntity.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<InfoCardFieldEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InfoCardFieldEntity::class.java), emptySet(),
      "info_card_fields")

  /**
   * Holds the defaults constructor after its first lookup; Volatile makes a reference stored by
   * one thread visible to others, and a race between threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EmployeeInfoEntity>? = null

  public override fun fromJson(reader: JsonReader): EmployeeInfoEntity {
    var image: String? = null
    var full_name: String? = null
    var permissions: EmployeePermissionsEntity? = null
    var id: Int? = null
    var position: String? = null
    var info_card_fields: List<InfoCardFieldEntity>? = null
    var sage_id_email_change_url: String? = null
    // Marks a required field that arrived as explicit null, so its unexpected-null error is not
    // followed by a missing-property error for the same field.
    var seenImage: Boolean = false
    var seenFullName: Boolean = false
    var seenPermissions: Boolean = false
    var seenId: Boolean = false
    var seenInfoCardFields: Boolean = false
    // Every bit starts set, meaning "apply the default". Reading position clears bit 4 and reading
    // sage_id_email_change_url clears bit 6, matching their parameter positions in the
    // constructor.
    var mask0: Int = 0xFFFFFFFF.toInt()
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = BuilderUtils.unexpectedNull("image", "image", reader, errors)
            seenImage = true
          } else {
            image = _value
          }
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = BuilderUtils.unexpectedNull("full_name", "full_name", reader,
                errors)
            seenFullName = true
          } else {
            full_name = _value
          }
        }
        2 -> {
          val _value = employeePermissionsEntityAdapter.fromJson(reader)
          if (_value == null) {
            errors = BuilderUtils.unexpectedNull("permissions", "permissions", reader,
                errors)
            seenPermissions = true
          } else {
            permissions = _value
          }
        }
        3 -> {
          val _value = intAdapter.fromJson(reader)
          if (_value == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            seenId = true
          } else {
            id = _value
          }
        }
        4 -> {
          // An explicit JSON null also clears the bit, so null is passed instead of the default;
          // for this class that default is null as well.
          position = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          val _value = listOfNullableEAdapter.fromJson(reader)
          if (_value == null) {
            errors = BuilderUtils.unexpectedNull("info_card_fields",
                "info_card_fields", reader, errors)
            seenInfoCardFields = true
          } else {
            info_card_fields = _value
          }
        }
        6 -> {
          sage_id_email_change_url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only parameters without defaults are checked here; an absent position or URL is not an
    // error.
    if (!seenImage && image == null) {
      errors = BuilderUtils.missingProperty("image", "image", reader, errors)
    }
    if (!seenFullName && full_name == null) {
      errors = BuilderUtils.missingProperty("full_name", "full_name", reader,
          errors)
    }
    if (!seenPermissions && permissions == null) {
      errors = BuilderUtils.missingProperty("permissions", "permissions", reader,
          errors)
    }
    if (!seenId && id == null) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    if (!seenInfoCardFields && info_card_fields == null) {
      errors = BuilderUtils.missingProperty("info_card_fields", "info_card_fields",
          reader, errors)
    }
    if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
    // 0xFFFFFFAF is all bits set with 4 and 6 cleared (0xFF minus 0x10 minus 0x40 is 0xAF), so
    // this branch runs only when both optional keys appeared. With only position present the mask
    // is 0xFFFFFFEF, and the reflective path supplies the default for the URL.
    return if (mask0 == 0xFFFFFFAF.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EmployeeInfoEntity(
          image = image!!,
          full_name = full_name!!,
          permissions = permissions!!,
          id = id!!,
          position = position,
          info_card_fields = info_card_fields!!,
          sageIdEmailChangeUrl = sage_id_email_change_url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EmployeeInfoEntity> = this.constructorRef ?:
          EmployeeInfoEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, EmployeePermissionsEntity::class.java, Int::class.javaPrimitiveType,
          String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored after the first lookup, so later payloads that lack an optional key skip
          // getDeclaredConstructor.
          this.constructorRef = it
        }
      // Arguments follow the declared parameter order, then the mask that tells the constructor
      // which defaults to apply, then null for the trailing marker parameter.
      localConstructor.newInstance(
          image,
          full_name,
          permissions,
          id,
          position,
          info_card_fields,
          sage_id_email_change_url,
          mask0,
          null
      )
    }
  }

  /**
   * Output key order is fixed by this method, not by the order the keys were read in fromJson.
   */
  public override fun toJson(writer: JsonWriter, value: EmployeeInfoEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.full_name)
    writer.name("permissions")
    employeePermissionsEntityAdapter.toJson(writer, value.permissions)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value.position)
    writer.name("info_card_fields")
    listOfNullableEAdapter.toJson(writer, value.info_card_fields)
    writer.name("sage_id_email_change_url")
    nullableStringAdapter.toJson(writer, value.sageIdEmailChangeUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EmployeeInfoEntity").append(')') }
}
