/*
 * Serializes ChangelogObject.ChangelogDataUpdate to JSON and reads it back through Moshi. fromJson
 * reads each recognised key with the matching child adapter and collects every unexpected-null and
 * missing-property message before failing once with a JsonDataException. The four required
 * properties are checked only after endObject. A mask records whether type, author and
 * canBeDeleted were present and decides between the direct constructor and the reflective defaults
 * constructor. toJson always emits the seven keys in one fixed order.
 */
package com.zenvonor.hr.api.adapter

import com.zenvonor.hr.model.EmployeeTinyModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

class ChangelogObject_ChangelogDataUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangelogObject.ChangelogDataUpdate>() {
  /**
   * The positions here are the indices selectName returns, which the when branches 0 to 6 depend
   * on; reordering one without the other mismatches properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "workday",
      "updated_at", "type", "author", "canBeDeleted")

  /**
   * Reused for the three String properties id, text and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val serverLocalDateAdapter: JsonAdapter<ServerLocalDate> =
      moshi.adapter(ServerLocalDate::class.java, emptySet(), "workday")

  private val serverLocalDateTimeAdapter: JsonAdapter<ServerLocalDateTime> =
      moshi.adapter(ServerLocalDateTime::class.java, emptySet(), "updated_at")

  /**
   * Values from this adapter are stored as-is, null included, since author is nullable.
   */
  private val nullableEmployeeTinyModelAdapter: JsonAdapter<EmployeeTinyModel?> =
      moshi.adapter(EmployeeTinyModel::class.java, emptySet(), "author")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canBeDeleted")

  /**
   * 66 is an initial capacity only; the finished string is 57 characters.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ChangelogObject.ChangelogDataUpdate").append(')')
  }

  override fun fromJson(reader: JsonReader): ChangelogObject.ChangelogDataUpdate? {
    // All problems are collected and reported together once the object has been read.
    var errors: Set<String> = emptySet()
    // id, text, workday and updatedAt have no defaults, so their presence is verified after the
    // loop rather than through the mask.
    var id: String? = null
    // Set when the key held null, so that one null does not also produce a missing-property
    // message.
    var idWasNull = false
    var text: String? = null
    var textWasNull = false
    var workday: ServerLocalDate? = null
    var workdayWasNull = false
    var updatedAt: ServerLocalDateTime? = null
    var updatedAtWasNull = false
    var types: String? = null
    var author: EmployeeTinyModel? = null
    var canBeDeleted = false
    // -1 has all 32 bits set; a cleared bit means the matching defaulted property was read from
    // the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("id", "id", reader, errors)
            idWasNull = true
          } else {
            id = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("text", "text", reader, errors)
            textWasNull = true
          } else {
            // A repeated key keeps its last non-null value, while any earlier null error stays in
            // the set.
            text = value
          }
        }
        2 -> {
          val value = serverLocalDateAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("workday", "workday", reader, errors)
            workdayWasNull = true
          } else {
            workday = value
          }
        }
        3 -> {
          val value = serverLocalDateTimeAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("updated_at", "updated_at", reader, errors)
            updatedAtWasNull = true
          } else {
            updatedAt = value
          }
        }
        4 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("type", "type", reader, errors)
          } else {
            types = value
          }
          // Cleared regardless of whether type was null; a null type still leads to the exception
          // below.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          author = nullableEmployeeTinyModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("canBeDeleted", "canBeDeleted", reader, errors)
          } else {
            canBeDeleted = value
          }
          // 0x40 is bit 6, the position of canBeDeleted in the constructor's parameter list.
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unknown key and skipValue its whole
          // value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This message fires only for an absent key, because a null key already flagged itself.
    if (!idWasNull && id == null) {
      errors = BuilderUtils.addMissingProperty("id", "id", reader, errors)
    }
    if (!textWasNull && text == null) {
      errors = BuilderUtils.addMissingProperty("text", "text", reader, errors)
    }
    if (!workdayWasNull && workday == null) {
      errors = BuilderUtils.addMissingProperty("workday", "workday", reader, errors)
    }
    if (!updatedAtWasNull && updatedAt == null) {
      errors = BuilderUtils.addMissingProperty("updated_at", "updated_at", reader, errors)
    }
    if (errors.isNotEmpty()) {
      // All gathered messages are thrown together, one per line.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Equals -1 with bits 0x10, 0x20 and 0x40 cleared, meaning all three defaulted keys were read
    // and types is known non-null. Example: with author absent, the mask is 0xffffffaf, so the
    // reflective constructor receives the mask and substitutes the author default.
    if (mask0 == 0xffffff8f.toInt()) {
      return ChangelogObject.ChangelogDataUpdate(
          id = id!!,
          text = text!!,
          workday = workday!!,
          updated_at = updatedAt!!,
          type = types!!,
          author = author,
          canBeDeleted = canBeDeleted
      )
    } else {
      // Properties that were absent take their defaults through the synthetic defaults constructor.
      return ChangelogObject.ChangelogDataUpdate::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, ServerLocalDate::class.java,
          ServerLocalDateTime::class.java, String::class.java, EmployeeTinyModel::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java
      ).newInstance(id, text, workday, updatedAt, types, author, canBeDeleted, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ChangelogObject.ChangelogDataUpdate?) {
    // Null values are not serialized here; callers wanting JSON null must use nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property, including a null author, in the options order.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("workday")
    serverLocalDateAdapter.toJson(writer, value.workday)
    writer.name("updated_at")
    serverLocalDateTimeAdapter.toJson(writer, value.updated_at)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("author")
    nullableEmployeeTinyModelAdapter.toJson(writer, value.author)
    writer.name("canBeDeleted")
    booleanAdapter.toJson(writer, value.canBeDeleted)
    writer.endObject()
  }
}
