/*
 * Converts AccountSessionModel to and from JSON with Moshi, using sub-adapters obtained once in
 * the constructor for each field. Reading walks the object key by key and matches each name
 * against a fixed options list. It records which fields arrived and collects every null or missing
 * required field into one set, so all problems surface together in a single JsonDataException.
 * Writing emits all four keys in a fixed order and rejects a null model.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import app.ui.BuilderUtils

@Suppress("unused")
public class AccountSessionModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountSessionModel>() {
  /**
   * Order matters here: selectName returns an index into this list, so 0 is tkn, 1 is user_id, 2
   * is employee_id and 3 is last_update.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tkn", "user_id", "employee_id",
      "last_update")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "tkn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_id")

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "last_update")

  public override fun toString(): String = "GeneratedJsonAdapter(AccountSessionModel)"

  public override fun fromJson(reader: JsonReader): AccountSessionModel {
    // All problems are collected and reported together at the end
    var errors: Set<Throwable> = emptySet()
    var tkn: String? = null
    var user_id: String? = null
    var hasUser_id: Boolean = false
    var employee_id: String? = null
    var hasEmployee_id: Boolean = false
    var last_update: LocalDateTime? = null
    var hasLast_update: Boolean = false
    // Bit 0 starts set and is cleared once tkn is read, so mask0 == -2 means the tkn key was
    // present in the input.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returned -1 for a key that is not in options, so both the name and its
          // value are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tkn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            errors = BuilderUtils.addUnexpectedNull("user_id", "user_id", reader, errors)
            // Marking the field as seen stops the missing-property check below from reporting the
            // same key a second time.
            hasUser_id = true
          } else {
            user_id = _v
          }
        }
        2 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            errors = BuilderUtils.addUnexpectedNull("employee_id", "employee_id", reader, errors)
            hasEmployee_id = true
          } else {
            employee_id = _v
          }
        }
        3 -> {
          val _v = localDateTimeAdapter.fromJson(reader)
          if (_v == null) {
            errors = BuilderUtils.addUnexpectedNull("last_update", "last_update", reader, errors)
            hasLast_update = true
          } else {
            last_update = _v
          }
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // A required key counts as missing only if it never appeared. For example, {"user_id":null}
    // yields one unexpected-null error for user_id and missing-property errors for employee_id and
    // last_update.
    if (!hasUser_id && user_id == null) {
      errors = BuilderUtils.addMissingProperty("user_id", "user_id", reader, errors)
    }
    if (!hasEmployee_id && employee_id == null) {
      errors = BuilderUtils.addMissingProperty("employee_id", "employee_id", reader, errors)
    }
    if (!hasLast_update && last_update == null) {
      errors = BuilderUtils.addMissingProperty("last_update", "last_update", reader, errors)
    }
    if (errors.size != 0) {
      // Each collected error becomes one line of the exception message.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // When tkn was absent, both branches end with tkn as null, because that is the constructor
    // default. The check only decides whether tkn is passed explicitly.
    if (mask0 == -2) {
      return AccountSessionModel(
        tkn = tkn,
        user_id = user_id!!,
        employee_id = employee_id!!,
        last_update = last_update!!
      )
    } else {
      return AccountSessionModel(
        user_id = user_id!!,
        employee_id = employee_id!!,
        last_update = last_update!!
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AccountSessionModel?) {
    if (value_ == null) {
      // A null model is rejected here instead of being written as JSON null.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tkn")
    nullableStringAdapter.toJson(writer, value_.tkn)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.user_id)
    writer.name("employee_id")
    stringAdapter.toJson(writer, value_.employee_id)
    writer.name("last_update")
    localDateTimeAdapter.toJson(writer, value_.last_update)
    writer.endObject()
  }
}
