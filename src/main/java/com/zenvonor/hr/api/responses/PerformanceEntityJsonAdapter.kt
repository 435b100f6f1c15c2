/*
 * Reads and writes PerformanceEntity as a JSON object whose single required key is goal_naming.
 * Unknown keys are skipped, and a null or absent goal_naming becomes an error message. Any errors
 * end in one JsonDataException once the object is closed.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Provided by Moshi code gen - see [PerformanceEntity]
 */
@Suppress("unused")
public class PerformanceEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PerformanceEntity>() {
  private val options: Options = Options.of("goal_naming")

  private val performanceNamingEntityAdapter: JsonAdapter<PerformanceNamingEntity> =
      moshi.adapter(PerformanceNamingEntity::class.java, emptySet(), "goal_naming")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PerformanceEntity").append(')') }

  override fun fromJson(reader: JsonReader): PerformanceEntity {
    var goal_naming: PerformanceNamingEntity? = null
    var goal_namingNull = false
    var errors = emptySet<String>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val goal_namingNonNull: PerformanceNamingEntity? =
              performanceNamingEntityAdapter.fromJson(reader)
          if (goal_namingNonNull == null) {
            errors += Util.unexpectedNull("goal_naming", "goal_naming", reader).message!!
            goal_namingNull = true
          } else {
            goal_naming = goal_namingNonNull
          }
        }
        else -> {}
      }
    }
    reader.endObject()
    // goal_namingNull is set only when the key held null, so this branch reports only a key that
    // never appeared.
    if (goal_naming == null && !goal_namingNull) {
      errors += Util.missingProperty("goal_naming", "goal_naming", reader).message!!
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = PerformanceEntity(
        goal_naming = goal_naming!!
    )
    return result
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() allows
   * it.
   */
  override fun toJson(writer: JsonWriter, value: PerformanceEntity?) {
    if (value == null) {
        throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal_naming")
    performanceNamingEntityAdapter.toJson(writer, value.goal_naming)
    writer.endObject()
  }
}
