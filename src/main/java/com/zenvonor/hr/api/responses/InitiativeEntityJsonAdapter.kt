/*
 * Reads and writes InitiativeEntity as a JSON object, field by field, with one cached Moshi
 * adapter per value type. fromJson walks the object once, matches each key by its index in
 * options, and keeps every value in a local. Problems with id are collected in a set and all
 * thrown together in a single JsonDataException after the object ends. toJson writes all nine keys
 * in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.InitiativeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kotlin.KotlinNullPointerException

/**
 * [com.squareup.moshi.JsonAdapter] for [InitiativeEntity].
 */
class InitiativeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitiativeEntity>() {
  /**
   * Positions here are the indexes that selectName returns, so they must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "status", "due_date", "type",
      "min_value", "max_value", "value", "deadline")

  /**
   * Used only for the required id; a JSON null still comes back as null and is caught in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Shared by title, due_date, min_value, max_value and deadline.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "status")

  private val nullableInitiativeTypeAdapter: JsonAdapter<InitiativeType?> =
      moshi.adapter<InitiativeType?>(InitiativeType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): InitiativeEntity {
    // Grows by one message per problem, so both an explicit null and a missing id can be reported
    // without stopping at the first.
    var errors: Set<Throwable> = emptySet()
    var id: String? = null
    // Tells an explicit null apart from an absent key, so {"id":null} yields only the
    // unexpected-null error and not a second missing-property error.
    var idSetToNull = false
    var title: String? = null
    var status: Boolean? = null
    var due_date: String? = null
    var type: InitiativeType? = null
    var min_value: String? = null
    var max_value: String? = null
    var value: Int? = null
    var deadline: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key not in options; a repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            // Collect the problem and keep reading so all errors are reported together.
            errors = errors + Util.unexpectedNull("id", "id", reader)
            idSetToNull = true
          } else {
            id = result
          }
        }
        // Optional fields keep null both when the key is absent and when its value is JSON null.
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableBooleanAdapter.fromJson(reader)
        3 -> due_date = nullableStringAdapter.fromJson(reader)
        4 -> type = nullableInitiativeTypeAdapter.fromJson(reader)
        5 -> min_value = nullableStringAdapter.fromJson(reader)
        6 -> max_value = nullableStringAdapter.fromJson(reader)
        7 -> value = nullableIntAdapter.fromJson(reader)
        8 -> deadline = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"x"} never sets id or the flag, so a missing-property error is added here.
    if (!idSetToNull && id == null) {
      errors = errors + Util.missingProperty("id", "id", reader)
    }
    if (errors.isNotEmpty()) {
      // Messages are joined one per line.
      throw JsonDataException(errors.joinToString("\n"))
    }
    return InitiativeEntity(
        id = id!!,
        title = title,
        status = status,
        due_date = due_date,
        type = type,
        min_value = min_value,
        max_value = max_value,
        value = value,
        deadline = deadline
    )
  }

  override fun toJson(writer: JsonWriter, value: InitiativeEntity?) {
    if (value == null) {
      // Null entities must be handled by wrapping this adapter with nullSafe().
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value.status)
    writer.name("due_date")
    nullableStringAdapter.toJson(writer, value.due_date)
    writer.name("type")
    nullableInitiativeTypeAdapter.toJson(writer, value.type)
    writer.name("min_value")
    nullableStringAdapter.toJson(writer, value.min_value)
    writer.name("max_value")
    nullableStringAdapter.toJson(writer, value.max_value)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.name("deadline")
    nullableStringAdapter.toJson(writer, value.deadline)
    writer.endObject()
  }

  /**
   * The capacity of 38 equals the result's length: 21 characters of prefix, 16 of the class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("InitiativeEntity").append(')')
  }
}
