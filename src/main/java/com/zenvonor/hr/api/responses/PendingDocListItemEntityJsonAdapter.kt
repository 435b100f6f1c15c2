/*
 * Reads and writes PendingDocListItemEntity as a JSON object with one key per property. fromJson
 * walks the object key by key, matches each name through the options table and hands the value to
 * a per-type adapter. Along the way, mask0 records which defaulted properties were seen. Problems
 * with id are gathered into a set and thrown together as one JsonDataException once the object
 * ends. toJson writes all seven keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CreatedByModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Provided by Moshi code gen - see [PendingDocListItemEntity]
 */
@Suppress("unused")
public class PendingDocListItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingDocListItemEntity>() {
  /**
   * The index of each name here is what selectName returns, so this list must stay aligned with
   * the branch numbers in fromJson (0 is category_id, 5 is id).
   */
  private val options: Options = Options.of("category_id", "category_name", "created_at",
      "created_by", "deadline", "id", "updated_at")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "category_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category_name")

  private val nullableCreatedByModelAdapter: JsonAdapter<CreatedByModel?> =
      moshi.adapter(CreatedByModel::class.java, emptySet(), "created_by")

  /**
   * The primitive int type is used because id is a non-null Int in the entity.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PendingDocListItemEntity").append(')') }

  override fun fromJson(reader: JsonReader): PendingDocListItemEntity {
    var category_id: Int? = null
    var category_name: String? = null
    var created_at: String? = null
    var created_by: CreatedByModel? = null
    var deadline: String? = null
    var id: Int? = null
    var idNull = false
    var updated_at: String? = null
    // Starts with every bit set, and each defaulted property clears its own bit when read: bit 0
    // for category_id up to bit 6 for updated_at. Bit 5 is never cleared because id has no
    // default.
    var mask0 = -1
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
          category_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          category_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          created_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          created_by = nullableCreatedByModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          deadline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A null id is recorded as an error rather than thrown at once. idNull then keeps the
          // later check from also reporting it as missing.
          val idNonNull: Int? = intAdapter.fromJson(reader)
          if (idNonNull == null) {
            errors += Util.unexpectedNull("id", "id", reader).message!!
            idNull = true
          } else {
            id = idNonNull
          }
        }
        6 -> {
          updated_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    if (id == null && !idNull) {
      errors += Util.missingProperty("id", "id", reader).message!!
    }
    // errors is a set, so identical messages collapse into one line of the joined message.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Clearing bits 0 to 4 and 6 from -1 gives 0xffffffa0, so this branch runs only when all six
    // defaulted keys appeared. A repeated key just overwrites the earlier value.
    if (mask0 == 0xffffffa0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PendingDocListItemEntity(
          category_id = category_id,
          category_name = category_name,
          created_at = created_at,
          created_by = created_by,
          deadline = deadline,
          id = id!!,
          updated_at = updated_at
      )
    } else {
      // Parameters absent from the JSON keep their null defaults
      return PendingDocListItemEntity(
          category_id,
          category_name,
          created_at,
          created_by,
          deadline,
          id!!,
          updated_at
      )
    }
  }

  /**
   * Names are written for all seven properties, in the same order as the options table.
   */
  override fun toJson(writer: JsonWriter, value: PendingDocListItemEntity?) {
    if (value == null) {
        throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value.category_id)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value.category_name)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.created_at)
    writer.name("created_by")
    nullableCreatedByModelAdapter.toJson(writer, value.created_by)
    writer.name("deadline")
    nullableStringAdapter.toJson(writer, value.deadline)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updated_at)
    writer.endObject()
  }
}
