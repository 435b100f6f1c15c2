/*
 * Reads and writes EmployeePermissionsEntity as a JSON object with eight boolean keys. Seven keys
 * are optional and nullable and go through nullableBooleanAdapter; change_sage_id_email is
 * required and goes through booleanAdapter. fromJson records which optional keys appeared in the
 * bit mask mask0. It gathers a message when the required key is null or absent and throws them
 * together as one JsonDataException before any entity is built. toJson writes all eight keys in
 * option order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

class EmployeePermissionsEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeePermissionsEntity>() {
  /**
   * The positions in this list are the indices that selectName returns, so reordering it breaks
   * the when branches below; change_sage_id_email must stay at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("view_personal_details",
      "update_image", "view_employee_details", "view_right_to_work",
      "view_employee_documents", "view_emergency_contacts", "change_sage_id_email",
      "view_bank_accounts")

  /**
   * It is requested with the boxed Boolean type, so a JSON null is read as a null property value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "view_personal_details")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "changeSageIdEmail")

  override fun toString(): String = "GeneratedJsonAdapter(EmployeePermissionsEntity)"

  override fun fromJson(reader: JsonReader): EmployeePermissionsEntity {
    // The mask starts with every bit set, and each optional key that is read clears the bit
    // numbered by its option index. Bit 6 belongs to the required key and is never cleared.
    var mask0 = -1
    var view_personal_details: Boolean? = null
    var update_image: Boolean? = null
    var view_employee_details: Boolean? = null
    var view_right_to_work: Boolean? = null
    var view_employee_documents: Boolean? = null
    var view_emergency_contacts: Boolean? = null
    var changeSageIdEmail: Boolean? = null
    var view_bank_accounts: Boolean? = null

    reader.beginObject()
    var missingProperty: Set<String> = emptySet()
    var changeSageIdEmail_set = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          view_personal_details = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          update_image = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          view_employee_details = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          view_right_to_work = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          view_employee_documents = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          view_emergency_contacts = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          // A null result is reported and flagged through changeSageIdEmail_set, so the absence
          // check after endObject adds no second message.
          val changeSageIdEmail_value = booleanAdapter.fromJson(reader)
          if (changeSageIdEmail_value == null) {
            missingProperty = BuilderUtils.unexpectedNull("changeSageIdEmail", "change_sage_id_email",
                reader, missingProperty)
            changeSageIdEmail_set = true
          } else {
            changeSageIdEmail = changeSageIdEmail_value
          }
        }
        7 -> {
          view_bank_accounts = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    if (!changeSageIdEmail_set && changeSageIdEmail == null) {
      missingProperty = BuilderUtils.missingProperty("changeSageIdEmail", "change_sage_id_email",
          reader, missingProperty)
    }
    if (missingProperty.size == 0) {
      // 0xffffff40 is -1 with bits 0 to 5 and bit 7 cleared, so it matches only when all seven
      // optional keys appeared; reading just view_personal_details and update_image leaves
      // 0xfffffffc instead.
      return if (mask0 == 0xffffff40.toInt()) {
        EmployeePermissionsEntity(
            view_personal_details,
            update_image,
            view_employee_details,
            view_right_to_work,
            view_employee_documents,
            view_emergency_contacts,
            changeSageIdEmail!!,
            view_bank_accounts
        )
      } else {
        // Absent optional properties keep their null defaults.
        EmployeePermissionsEntity(
            view_personal_details,
            update_image,
            view_employee_details,
            view_right_to_work,
            view_employee_documents,
            view_emergency_contacts,
            changeSageIdEmail!!,
            view_bank_accounts
        )
      }
    } else {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
  }

  /**
   * Keys are written in the same order as options, with the required flag going through
   * booleanAdapter and the rest through nullableBooleanAdapter. Null flags are handed to the
   * writer, which emits or drops them according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: EmployeePermissionsEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("view_personal_details")
    nullableBooleanAdapter.toJson(writer, value.view_personal_details)
    writer.name("update_image")
    nullableBooleanAdapter.toJson(writer, value.update_image)
    writer.name("view_employee_details")
    nullableBooleanAdapter.toJson(writer, value.view_employee_details)
    writer.name("view_right_to_work")
    nullableBooleanAdapter.toJson(writer, value.view_right_to_work)
    writer.name("view_employee_documents")
    nullableBooleanAdapter.toJson(writer, value.view_employee_documents)
    writer.name("view_emergency_contacts")
    nullableBooleanAdapter.toJson(writer, value.view_emergency_contacts)
    writer.name("change_sage_id_email")
    booleanAdapter.toJson(writer, value.changeSageIdEmail)
    writer.name("view_bank_accounts")
    nullableBooleanAdapter.toJson(writer, value.viewBankAccounts)
    writer.endObject()
  }
}
