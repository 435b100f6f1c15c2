/*
 * Converts an ExpenseClaimResponseEntity to and from a JSON object with a required "claim" object
 * and an optional, nullable "id" integer. "claim" is parsed by the ExpenseClaimEntity adapter
 * taken from Moshi. fromJson reads the object in one pass and notes which keys it saw in local
 * flags and a bitmask. It gathers every problem before throwing, then picks a constructor call by
 * whether "id" appeared. toJson always writes both names in the same order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

class ExpenseClaimResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseClaimResponseEntity>() {
  /**
   * selectName returns an index into this list, so "claim" maps to branch 0 and "id" to branch 1
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("claim", "id")

  private val expenseClaimEntityAdapter: JsonAdapter<ExpenseClaimEntity> =
      moshi.adapter(ExpenseClaimEntity::class.java, emptySet(), "claim")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): ExpenseClaimResponseEntity {
    var errors: Set<String> = emptySet()
    var claim: ExpenseClaimEntity? = null
    // Separates an explicit JSON null from a missing key, so claim is reported once, as either an
    // unexpected null or a missing property, never both.
    var claimWasNull = false
    var id: Int? = null
    // All bits start set, and reading "id" clears bit 1, so mask0 equal to 0xfffffffd means the
    // key was present, even when its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = expenseClaimEntityAdapter.fromJson(reader)
          if (result == null) {
            errors = BuilderUtils.unexpectedNull("claim", "claim", reader, errors)
            claimWasNull = true
          } else {
            claim = result
          }
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after the whole object is consumed, so a missing claim is detected only once no more
    // keys can follow.
    if (claim == null && !claimWasNull) {
      errors = BuilderUtils.missingProperty("claim", "claim", reader, errors)
    }
    // All problems are collected first and reported together.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // When "id" was present, its value is passed through, null included. Otherwise the shorter
    // call leaves the class's own default for id in place. For example, {"claim":{...}} keeps
    // mask0 at -1 and takes the second branch.
    return if (mask0 == 0xfffffffd.toInt()) {
      ExpenseClaimResponseEntity(
          claim = claim as ExpenseClaimEntity,
          id = id
      )
    } else {
      ExpenseClaimResponseEntity(
          claim = claim as ExpenseClaimEntity
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ExpenseClaimResponseEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claim")
    expenseClaimEntityAdapter.toJson(writer, value.claim)
    // The name is written even when id is null; whether a null then appears in the output follows
    // the writer's serializeNulls setting.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 49 is only a starting capacity for the builder, which fits the 48-character result.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ExpenseClaimResponseEntity").append(')') }
}
