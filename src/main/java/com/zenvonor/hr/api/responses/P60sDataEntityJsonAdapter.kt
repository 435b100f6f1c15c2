/*
 * Converts P60sDataEntity to and from JSON; both "p60s" and "has_more" are required. Null values
 * and missing keys are collected into one error set during the read. After endObject they are
 * thrown together as a single JsonDataException, so one bad payload reports every problem at once.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class P60sDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<P60sDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("p60s", "has_more")

  private val p60sAdapter: JsonAdapter<List<P60sItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, P60sItemEntity::class.java), emptySet(),
      "p60s")

  /**
   * The adapter is requested for the primitive boolean, but its result is still checked for null
   * below before it is accepted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "has_more")

  override fun toString(): String = "GeneratedJsonAdapter(P60sDataEntity)"

  override fun fromJson(reader: JsonReader): P60sDataEntity {
    var p60s: List<P60sItemEntity>? = null
    var hasMore: Boolean? = null
    // Error messages are collected and reported together after the object is read.
    var errors: Set<String> = emptySet()
    // Each required field has its own flag, so its null case and its missing case are reported
    // independently and never twice.
    var p60sWasNull = false
    var hasMoreWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty JSON array is accepted here; only a null list counts as an error.
          val _v = p60sAdapter.fromJson(reader)
          if (_v == null) {
            errors = BuilderUtils.unexpectedNull("p60s", "p60s", reader, errors)
            p60sWasNull = true
          } else {
            p60s = _v
          }
        }
        1 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
            errors = BuilderUtils.unexpectedNull("has_more", "has_more", reader, errors)
            hasMoreWasNull = true
          } else {
            hasMore = _v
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
    // Example: {"has_more":false} leaves p60s null with its flag false, so a missing-property
    // error is added for p60s alone.
    if (p60s == null && !p60sWasNull) {
      errors = BuilderUtils.missingProperty("p60s", "p60s", reader, errors)
    }
    // Example: {"p60s":null} gets an unexpected-null error for p60s and, because has_more is
    // absent, a missing-property error as well.
    if (hasMore == null && !hasMoreWasNull) {
      errors = BuilderUtils.missingProperty("has_more", "has_more", reader, errors)
    }
    if (errors.isNotEmpty()) {
      // Both fields' messages, if any, are joined with newlines into one exception.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! operators cannot throw here, because any null field has already produced an error and
    // a throw above.
    return P60sDataEntity(
        p60s = p60s!!,
        has_more = hasMore!!
    )
  }

  override fun toJson(writer: JsonWriter, value: P60sDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p60s")
    p60sAdapter.toJson(writer, value.p60s)
    writer.name("has_more")
    booleanAdapter.toJson(writer, value.has_more)
    writer.endObject()
  }
}
