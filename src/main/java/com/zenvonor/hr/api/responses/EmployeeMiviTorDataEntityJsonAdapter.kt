/*
 * Reads and writes the JSON object that carries one required quick_feedback field, and hands the
 * nested value to a child adapter taken from the Moshi instance. fromJson scans every key and
 * skips unknown ones. It collects a message for a missing or null value in a set and throws them
 * together as one JsonDataException. toJson writes the same single key back.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

import kotlin.KotlinNullPointerException

public class EmployeeMiviTorDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmployeeMiviTorDataEntity>() {
  /**
   * Only index 0 can match here; selectName returns -1 for any other key, which is then skipped
   * with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quick_feedback")

  private val employeeMiviTorMiviTorEntityAdapter:
      JsonAdapter<EmployeeMiviTorMiviTorEntity> =
      moshi.adapter(EmployeeMiviTorMiviTorEntity::class.java, emptySet(), "quick_feedback")

  public override fun toString(): String = "GeneratedJsonAdapter(EmployeeMiviTorDataEntity)"

  public override fun fromJson(reader: JsonReader): EmployeeMiviTorDataEntity {
    var miviTor: EmployeeMiviTorMiviTorEntity? = null
    var missingProperty: Set<String> = emptySet()
    // Records an explicit JSON null so that the later missing-key check does not report the same
    // field a second time.
    var miviTorSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // When the JSON value is null the child adapter returns null, which is reported as an
          // unexpected null and not stored.
          val result = employeeMiviTorMiviTorEntityAdapter.fromJson(reader)
          if (result == null) {
            missingProperty = BuilderUtils.addUnexpectedNull("quick_feedback", "quick_feedback", reader,
                missingProperty)
            miviTorSetToNull = true
          } else {
            miviTor = result
          }
        }
      }
    }
    reader.endObject()
    // An explicit null was already reported above; only report a missing key here
    if (miviTor == null && !miviTorSetToNull) {
      missingProperty = BuilderUtils.addMissingProperty("quick_feedback", "quick_feedback", reader,
          missingProperty)
    }
    // Joins every collected message, one per line, so a single exception reports all of them.
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // The checks above guarantee miviTor was set, so this non-null assertion cannot fail.
    return EmployeeMiviTorDataEntity(
        quick_feedback = miviTor!!,
    )
  }

  public override fun toJson(writer: JsonWriter, value: EmployeeMiviTorDataEntity?): Unit {
    if (value === null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("quick_feedback")
    employeeMiviTorMiviTorEntityAdapter.toJson(writer, value.quick_feedback)
    writer.endObject()
  }
}
