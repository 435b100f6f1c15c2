/*
 * Reads and writes GoalCommentsItemEntity with Moshi, handing strings, the comment type and the
 * sender to their own adapters. fromJson assigns each known name by its index in options and
 * clears a matching bit in mask, skipping unknown names with their values. No field is required
 * and no null is rejected, so any object, even an empty one, yields an entity. toJson writes all
 * five keys in the order they are declared.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for: GoalCommentsItemEntity
 */
class GoalCommentsItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalCommentsItemEntity>() {
  /**
   * Indexes 0 to 4 match the when branches and mask bits 0 to 4, so reordering these names
   * requires the same change in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "created_at", "type",
      "sender", "attachment_url")

  /**
   * Used for text, created_at and attachment_url. created_at stays a raw string here and is parsed
   * later in map.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Resolved from the Moshi instance, so how a type value is read depends on the adapter
   * registered for CommentTypeEntity.
   */
  private val nullableCommentTypeEntityAdapter: JsonAdapter<CommentTypeEntity?> =
      moshi.adapter(CommentTypeEntity::class.java, emptySet(), "type")

  /**
   * Reads the nested sender object through whatever adapter Moshi supplies for SenderItemEntity.
   */
  private val nullableSenderItemEntityAdapter: JsonAdapter<SenderItemEntity?> =
      moshi.adapter(SenderItemEntity::class.java, emptySet(), "sender")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GoalCommentsItemEntity").append(')') }

  public override fun fromJson(reader: JsonReader): GoalCommentsItemEntity {
    var text: String? = null
    var created_at: String? = null
    var type: CommentTypeEntity? = null
    var sender: SenderItemEntity? = null
    var attachment_url: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
          0 -> {
              text = this.nullableStringAdapter.fromJson(reader)
              mask = mask and (1 shl 0).inv()
          }
          1 -> {
              created_at = this.nullableStringAdapter.fromJson(reader)
              mask = mask and (1 shl 1).inv()
          }
          2 -> {
              type = this.nullableCommentTypeEntityAdapter.fromJson(reader)
              mask = mask and (1 shl 2).inv()
          }
          3 -> {
              sender = this.nullableSenderItemEntityAdapter.fromJson(reader)
              mask = mask and (1 shl 3).inv()
          }
          4 -> {
              attachment_url = this.nullableStringAdapter.fromJson(reader)
              mask = mask and (1 shl 4).inv()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 has bits 0 to 4 cleared, meaning all five names appeared. For example, a JSON
    // object holding only "text" leaves mask at 0xFFFFFFFE and takes the else branch. That branch
    // builds the same entity, because the unset locals are already null.
    return if (mask == 0xFFFFFFE0.toInt()) {
      // Every property was present in the JSON
      @Suppress("UNCHECKED_CAST")
      GoalCommentsItemEntity(
          text = text,
          created_at = created_at,
          type = type,
          sender = sender,
          attachment_url = attachment_url
      )
    } else {
      // All defaults are null, so missing properties are simply left null
      @Suppress("UNCHECKED_CAST")
      GoalCommentsItemEntity(
          text = text,
          created_at = created_at,
          type = type,
          sender = sender,
          attachment_url = attachment_url
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GoalCommentsItemEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    this.nullableStringAdapter.toJson(writer, value_.text)
    writer.name("created_at")
    this.nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("type")
    this.nullableCommentTypeEntityAdapter.toJson(writer, value_.type)
    writer.name("sender")
    this.nullableSenderItemEntityAdapter.toJson(writer, value_.sender)
    writer.name("attachment_url")
    this.nullableStringAdapter.toJson(writer, value_.attachment_url)
    writer.endObject()
  }
}
