/*
 * Converts between a PermissionsModel and a JSON object with the required boolean keys sign,
 * delete and dismiss. fromJson reads the keys in any order through the options table and skips
 * unknown keys. It collects every unexpected null and missing key in one set before deciding, so a
 * single JsonDataException reports all the problems, one per line. toJson writes all three keys in
 * a fixed order with the one shared boolean adapter.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PermissionsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PermissionsModel>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0, 1
   * and 2 must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sign", "delete", "dismiss")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "sign")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): PermissionsModel {
    var localResult = emptySet<String>()
    var sign: Boolean? = null
    var delete: Boolean? = null
    var dismiss: Boolean? = null
    // A flag turns true only when a key was present with a null value; that null is already
    // recorded, so the missing-key check below is skipped for it.
    var signSet = false
    var deleteSet = false
    var dismissSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val prop = booleanAdapter.fromJson(reader)
          if (prop == null) {
            localResult = BuilderUtils.addUnexpectedNull("sign", "sign", reader, localResult)
            signSet = true
          } else {
            sign = prop
          }
        }
        1 -> {
          val prop = booleanAdapter.fromJson(reader)
          if (prop == null) {
            localResult = BuilderUtils.addUnexpectedNull("delete", "delete", reader, localResult)
            deleteSet = true
          } else {
            delete = prop
          }
        }
        2 -> {
          val prop = booleanAdapter.fromJson(reader)
          if (prop == null) {
            localResult = BuilderUtils.addUnexpectedNull("dismiss", "dismiss", reader, localResult)
            dismissSet = true
          } else {
            dismiss = prop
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
    // Example: {"sign":null,"delete":true} gives an unexpected-null entry for sign and a missing
    // entry for dismiss, and the exception message holds both lines.
    if (!signSet && sign == null) {
      localResult = BuilderUtils.addMissingProperty("sign", "sign", reader, localResult)
    }
    if (!deleteSet && delete == null) {
      localResult = BuilderUtils.addMissingProperty("delete", "delete", reader, localResult)
    }
    if (!dismissSet && dismiss == null) {
      localResult = BuilderUtils.addMissingProperty("dismiss", "dismiss", reader, localResult)
    }
    // The !! assertions rely on the set being empty only when each field was read as a non-null
    // value.
    return if (localResult.isEmpty()) {
      PermissionsModel(
          sign = sign!!,
          delete = delete!!,
          dismiss = dismiss!!
      )
    } else {
      throw JsonDataException(localResult.joinToString("\n"))
    }
  }

  override fun toJson(writer: JsonWriter, value: PermissionsModel?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sign")
    booleanAdapter.toJson(writer, value.sign)
    writer.name("delete")
    booleanAdapter.toJson(writer, value.delete)
    writer.name("dismiss")
    booleanAdapter.toJson(writer, value.dismiss)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PermissionsModel)"
}
