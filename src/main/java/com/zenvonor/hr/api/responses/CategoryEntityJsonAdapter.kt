/*
 * Reads and writes CategoryEntity as a JSON object with three required properties: id and name as
 * strings, count as an integer. A single string adapter serves both id and name. fromJson records
 * a message for each property that is null or absent, throws them together after endObject, and
 * otherwise builds the entity. toJson writes id, name and count in that order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class CategoryEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryEntity>() {
  /**
   * Positions 0, 1 and 2 are the selectName results that route values to categoryId, categoryName
   * and count.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  override fun fromJson(reader: JsonReader): CategoryEntity {
    // Problems are collected and reported together at the end
    var errors: Set<String?> = emptySet()
    var categoryId: String? = null
    var categoryName: String? = null
    var count: Int? = null
    // Each flag marks a property read as JSON null, which keeps the missing-property checks below
    // from reporting it a second time.
    var categoryIdWasNull = false
    var categoryNameWasNull = false
    var countWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message
            categoryIdWasNull = true
          } else {
            categoryId = _v
          }
        }
        1 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
            categoryNameWasNull = true
          } else {
            categoryName = _v
          }
        }
        2 -> {
          val _v = intAdapter.fromJson(reader)
          if (_v == null) {
            errors = errors + Util.unexpectedNull("count", "count", reader).message
            countWasNull = true
          } else {
            count = _v
          }
        }
      }
    }
    reader.endObject()
    // Example: with id "a", count null and no name, the set holds an unexpected-null message for
    // count and a missing-property message for name, and both are thrown as two lines.
    if (categoryId == null && !categoryIdWasNull) {
      errors = errors + Util.missingProperty("id", "id", reader).message
    }
    if (categoryName == null && !categoryNameWasNull) {
      errors = errors + Util.missingProperty("name", "name", reader).message
    }
    if (count == null && !countWasNull) {
      errors = errors + Util.missingProperty("count", "count", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // No !! here can fail, because a null or absent property always adds a message and causes the
    // throw first.
    return CategoryEntity(
        id = categoryId!!,
        name = categoryName!!,
        count = count!!
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CategoryEntity)"
}
