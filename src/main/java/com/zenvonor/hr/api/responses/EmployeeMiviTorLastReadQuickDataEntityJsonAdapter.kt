/*
 * Reads and writes the wrapper object that carries one quick feedback entry under the
 * quick_feedback key. The inner object is handed to the EmployeeMiviTorLastReadMiviTorEntity
 * adapter that Moshi supplies. Unknown keys are skipped. A bitmask records whether quick_feedback
 * appeared, so the wrapper's own default can apply when it did not.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

public class EmployeeMiviTorLastReadQuickDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeMiviTorLastReadQuickDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quick_feedback")

  private val nullableEmployeeMiviTorLastReadMiviTorEntityAdapter:
      JsonAdapter<EmployeeMiviTorLastReadMiviTorEntity?> =
      moshi.adapter(EmployeeMiviTorLastReadMiviTorEntity::class.java, emptySet(),
      "quick_feedback")

  public override fun fromJson(reader: JsonReader): EmployeeMiviTorLastReadQuickDataEntity {
    var quick_feedback: EmployeeMiviTorLastReadMiviTorEntity? = null
    // Bit 0 clears once quick_feedback is read, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          quick_feedback = nullableEmployeeMiviTorLastReadMiviTorEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For {} the mask stays -1 and the no-argument constructor runs. For {"quick_feedback": null}
    // it becomes 0xfffffffe and null is passed explicitly.
    return if (mask0 == 0xfffffffe.toInt()) {
      EmployeeMiviTorLastReadQuickDataEntity(
        quick_feedback
      )
    } else {
      // Field absent: let the constructor apply its default value
      EmployeeMiviTorLastReadQuickDataEntity()
    }
  }

  /**
   * Throws on a null wrapper, so nullSafe() is needed to write a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: EmployeeMiviTorLastReadQuickDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quick_feedback")
    nullableEmployeeMiviTorLastReadMiviTorEntityAdapter.toJson(writer, value.quick_feedback)
    writer.endObject()
  }

  public override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("EmployeeMiviTorLastReadQuickDataEntity").append(')')
    }
}
