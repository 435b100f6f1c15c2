/*
 * Reads and writes IntercomEntity as a JSON object using one nullable Boolean adapter and one
 * nullable String adapter. fromJson stores each recognised key in a local, skips unknown keys, and
 * builds the entity once the object ends. No field is required, so a missing key or JSON null
 * never raises an error here and simply leaves that field null. toJson writes the four keys in a
 * fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/**
 * [com.squareup.moshi.JsonAdapter] for [IntercomEntity].
 */
class IntercomEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntercomEntity>() {
  /**
   * Indexes here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("external_tracking_allowed",
      "visually_hidden", "user_id", "android_user_hash")

  /**
   * Shared by external_tracking_allowed and visually_hidden.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "external_tracking_allowed")

  /**
   * Shared by user_id and android_user_hash.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "user_id")

  override fun fromJson(reader: JsonReader): IntercomEntity {
    // Starting every local at null makes an absent key end up null, the same as the constructor
    // defaults.
    var external_tracking_allowed: Boolean? = null
    var visually_hidden: Boolean? = null
    var user_id: String? = null
    var android_user_hash: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; -1 means the key is not in options.
      when (reader.selectName(options)) {
        0 -> external_tracking_allowed = nullableBooleanAdapter.fromJson(reader)
        1 -> visually_hidden = nullableBooleanAdapter.fromJson(reader)
        2 -> user_id = nullableStringAdapter.fromJson(reader)
        3 -> android_user_hash = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four values are passed explicitly, so the constructor defaults are never used on this
    // path.
    return IntercomEntity(
        external_tracking_allowed = external_tracking_allowed,
        visually_hidden = visually_hidden,
        user_id = user_id,
        android_user_hash = android_user_hash
    )
  }

  override fun toJson(writer: JsonWriter, value: IntercomEntity?) {
    // Null entities must be handled by wrapping this adapter with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("external_tracking_allowed")
    nullableBooleanAdapter.toJson(writer, value.external_tracking_allowed)
    writer.name("visually_hidden")
    nullableBooleanAdapter.toJson(writer, value.visually_hidden)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.user_id)
    writer.name("android_user_hash")
    nullableStringAdapter.toJson(writer, value.android_user_hash)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("IntercomEntity").append(')')
  }
}
