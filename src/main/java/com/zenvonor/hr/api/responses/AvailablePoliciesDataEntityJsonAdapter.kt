/*
 * Reads and writes the JSON object behind AvailablePoliciesDataEntity, which has a required
 * "policies" list and an optional "sequences" list. Both lists go through adapters that are
 * fetched from Moshi once in the constructor and reused for reading and writing. fromJson collects
 * every problem into one set and throws once at the end. It also tracks whether "sequences"
 * appeared, so an absent key leaves that property to the constructor's default.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class AvailablePoliciesDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailablePoliciesDataEntity>() {
  /**
   * The order matters: selectName returns 0 for "policies" and 1 for "sequences", and these
   * indices match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("policies", "sequences")

  private val listOfNullableEAdapter: JsonAdapter<List<PoliciesItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PoliciesItemEntity::class.java), emptySet(), "policies")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<SequencesItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SequencesItemEntity::class.java), emptySet(), "sequences")

  override fun fromJson(reader: JsonReader): AvailablePoliciesDataEntity {
    // Collects every problem found so they can be reported together.
    var errors: Set<String> = emptySet()
    var policies: List<PoliciesItemEntity>? = null
    var sequences: List<SequencesItemEntity>? = null
    // Starts with every bit set. Seeing "sequences" clears bit 1, which turns -1 into 0xfffffffd,
    // the value the return statement compares against.
    var _mask: Int = -1
    reader.beginObject()
    // Marks a "policies" key that was present but null, so the missing-property check after the
    // loop does not add a second error for the same key.
    var policies_ = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val value = listOfNullableEAdapter.fromJson(reader)
            if (value == null) {
                errors = BuilderUtils.unexpectedNull("policies", "policies", reader, errors)
                policies_ = true
            } else {
                policies = value
            }
        }
        1 -> {
            // Null is accepted here, and the bit is cleared even when the value is null. An
            // explicit null is therefore passed to the constructor instead of the default.
            sequences = nullableListOfNullableEAdapter.fromJson(reader)
            _mask = _mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (policies == null && !policies_) {
      errors = BuilderUtils.missingProperty("policies", "policies", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return if (_mask == 0xfffffffd.toInt()) {
        AvailablePoliciesDataEntity(
            policies = policies!!,
            sequences = sequences
        )
    } else {
        AvailablePoliciesDataEntity(
            policies = policies!!
        )
    }
  }

  override fun toJson(writer: JsonWriter, value: AvailablePoliciesDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("policies")
    listOfNullableEAdapter.toJson(writer, value.policies)
    writer.name("sequences")
    nullableListOfNullableEAdapter.toJson(writer, value.sequences)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AvailablePoliciesDataEntity").append(')')
  }
}
