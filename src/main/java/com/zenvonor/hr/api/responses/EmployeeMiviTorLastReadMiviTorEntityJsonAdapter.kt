/*
 * Reads and writes an EmployeeMiviTorLastReadMiviTorEntity as a JSON object for Moshi. fromJson
 * walks the object's keys and sends each known name, through the options table, to a typed
 * sub-adapter. It skips unknown keys and records in a bitmask which optional keys appeared. The
 * required id is checked after the object closes, and a missing or null id is thrown as an error
 * before any entity is built. toJson writes the same eleven keys in a fixed order, reusing the
 * sub-adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

public class EmployeeMiviTorLastReadMiviTorEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeMiviTorLastReadMiviTorEntity>() {
  /**
   * selectName returns an index in this order, so each when branch in fromJson must use the same
   * position as its key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedback_from", "badge",
      "attachment", "on_behalf_of", "reviewee", "created_at", "comment", "id", "reviewer", "wrapped",
      "seen")

  /**
   * Shared by the four optional string keys: feedback_from, on_behalf_of, created_at and comment.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "feedback_from")

  private val nullableEmployeeMiviTorLastReadQuickBadgeEntityAdapter:
      JsonAdapter<EmployeeMiviTorLastReadQuickBadgeEntity?> =
      moshi.adapter(EmployeeMiviTorLastReadQuickBadgeEntity::class.java, emptySet(), "badge")

  private val nullableEmployeeMiviTorLastReadQuickAttachmentEntityAdapter:
      JsonAdapter<EmployeeMiviTorLastReadQuickAttachmentEntity?> =
      moshi.adapter(EmployeeMiviTorLastReadQuickAttachmentEntity::class.java, emptySet(),
      "attachment")

  private val nullableEmployeeMiviTorLastReadQuickRevieweeEntityAdapter:
      JsonAdapter<EmployeeMiviTorLastReadQuickRevieweeEntity?> =
      moshi.adapter(EmployeeMiviTorLastReadQuickRevieweeEntity::class.java, emptySet(), "reviewee")

  /**
   * Used for the required id. A JSON null can still come back as null here, which is why fromJson
   * checks it explicitly.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableEmployeeMiviTorLastReadQuickReviewerEntityAdapter:
      JsonAdapter<EmployeeMiviTorLastReadQuickReviewerEntity?> =
      moshi.adapter(EmployeeMiviTorLastReadQuickReviewerEntity::class.java, emptySet(), "reviewer")

  /**
   * javaObjectType gives the boxed Boolean, so null can be held. Shared by wrapped and seen.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "wrapped")

  public override fun fromJson(reader: JsonReader): EmployeeMiviTorLastReadMiviTorEntity {
    // Collects the id problems so they are thrown as one exception after the whole object is read.
    var errors: Set<String> = emptySet()
    var feedback_from: String? = null
    var badge: EmployeeMiviTorLastReadQuickBadgeEntity? = null
    var attachment: EmployeeMiviTorLastReadQuickAttachmentEntity? = null
    var on_behalf_of: String? = null
    var reviewee: EmployeeMiviTorLastReadQuickRevieweeEntity? = null
    var created_at: String? = null
    var comment: String? = null
    var id: String? = null
    // Marks an explicit JSON null for id, so the absent-key check after the loop does not add a
    // second error for the same field.
    var idSetToNull = false
    var reviewer: EmployeeMiviTorLastReadQuickReviewerEntity? = null
    var wrapped: Boolean? = null
    var seen: Boolean? = null
    // Starts with all bits set, and each optional key clears its own bit when read: feedback_from
    // is bit 0 through comment at bit 6, then reviewer bit 8, wrapped bit 9 and seen bit 10. Bit 7
    // lines up with id, which never clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unknown key, both its name and its whole value are consumed, so the reader
          // stays on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          feedback_from = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          badge = nullableEmployeeMiviTorLastReadQuickBadgeEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          attachment =
              nullableEmployeeMiviTorLastReadQuickAttachmentEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          on_behalf_of = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          reviewee = nullableEmployeeMiviTorLastReadQuickRevieweeEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          created_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          val idValue = stringAdapter.fromJson(reader)
          if (idValue == null) {
            // Collect the error instead of failing on the first one
            errors = BuilderUtils.addUnexpectedNull("id", "id", reader, errors)
            idSetToNull = true
          } else {
            id = idValue
          }
        }
        8 -> {
          reviewer =
              nullableEmployeeMiviTorLastReadQuickReviewerEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          wrapped = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          seen = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // Reached only when the id key never appeared, e.g. a payload of {"seen": true}. An explicit
    // null was already reported in the loop.
    if (!idSetToNull && id == null) {
      errors = BuilderUtils.addMissingProperty("id", "id", reader, errors)
    }
    // All collected messages are joined with newlines into one JsonDataException, so no entity
    // with a null id is constructed.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xfffff880 has bits 0 to 6 and 8 to 10 cleared, so it matches only when all ten optional
    // keys appeared. For {"id":"a","seen":true} the mask is 0xfffffbff and the else branch runs.
    // Both branches pass the same values.
    return if (mask0 == 0xfffff880.toInt()) {
      EmployeeMiviTorLastReadMiviTorEntity(
        feedback_from,
        badge,
        attachment,
        on_behalf_of,
        reviewee,
        created_at,
        comment,
        id!!,
        reviewer,
        wrapped,
        seen
      )
    } else {
      // Absent fields are still null here, matching the constructor's null defaults
      EmployeeMiviTorLastReadMiviTorEntity(
        feedback_from,
        badge,
        attachment,
        on_behalf_of,
        reviewee,
        created_at,
        comment,
        id!!,
        reviewer,
        wrapped,
        seen
      )
    }
  }

  /**
   * Null input throws rather than writing a JSON null. Callers that need a null written wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: EmployeeMiviTorLastReadMiviTorEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedback_from")
    nullableStringAdapter.toJson(writer, value.feedback_from)
    writer.name("badge")
    nullableEmployeeMiviTorLastReadQuickBadgeEntityAdapter.toJson(writer, value.badge)
    writer.name("attachment")
    nullableEmployeeMiviTorLastReadQuickAttachmentEntityAdapter.toJson(writer,
        value.attachment)
    writer.name("on_behalf_of")
    nullableStringAdapter.toJson(writer, value.on_behalf_of)
    writer.name("reviewee")
    nullableEmployeeMiviTorLastReadQuickRevieweeEntityAdapter.toJson(writer, value.reviewee)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.created_at)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("reviewer")
    nullableEmployeeMiviTorLastReadQuickReviewerEntityAdapter.toJson(writer, value.reviewer)
    writer.name("wrapped")
    nullableBooleanAdapter.toJson(writer, value.wrapped)
    writer.name("seen")
    nullableBooleanAdapter.toJson(writer, value.seen)
    writer.endObject()
  }

  /**
   * Labels the adapter with the entity name. 82 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("EmployeeMiviTorLastReadMiviTorEntity").
      append(')')
    }
}
