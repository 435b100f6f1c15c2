/*
 * Converts IntercomModel to and from a JSON object with Moshi. fromJson walks the object's names,
 * matches each against a prebuilt options table and decodes its value with a shared nullable
 * Boolean or String adapter. toJson writes all four names in a fixed order.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IntercomModelJsonAdapter(moshi: Moshi) : JsonAdapter<IntercomModel>() {
  /**
   * The order of these names fixes the indexes selectName returns in fromJson, so reordering them
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("external_tracking_allowed",
      "visually_hidden", "user_id", "android_user_hash")

  /**
   * javaObjectType requests the boxed Boolean, so JSON null can be read as a null property; this
   * one instance serves both Boolean fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "externalTrackingAllowed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): IntercomModel? {
    var external_tracking_allowed: Boolean? = null
    var visually_hidden: Boolean? = null
    var user_id: String? = null
    var android_user_hash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known name or -1. A repeated key overwrites the earlier
      // value, and a missing key stays null.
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
    // Arguments go by position in constructor order, so userHash receives the android_user_hash
    // value.
    return IntercomModel(external_tracking_allowed, visually_hidden, user_id, android_user_hash)
  }

  override fun toJson(writer: JsonWriter, value: IntercomModel?) {
    // Only the model itself may not be null; null properties are still handed to the nullable
    // adapters.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("external_tracking_allowed")
    nullableBooleanAdapter.toJson(writer, value.externalTrackingAllowed)
    writer.name("visually_hidden")
    nullableBooleanAdapter.toJson(writer, value.visuallyHidden)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("android_user_hash")
    nullableStringAdapter.toJson(writer, value.userHash)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IntercomModel").append(')')
    }
}
