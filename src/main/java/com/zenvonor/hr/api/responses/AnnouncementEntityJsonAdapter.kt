/*
 * Reads a JSON object into AnnouncementEntity and writes one back, passing each value to a
 * per-type adapter obtained once from the Moshi instance. fromJson keeps every field in a nullable
 * local until the object closes, collects all problems (null or missing id, null is_pinned) and
 * throws them together as one JsonDataException. A bit mask records whether is_pinned appeared,
 * which decides between the two constructor calls so the constructor's default of false applies
 * only when the key is absent.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AnnouncementEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnnouncementEntity>() {
  /**
   * selectName returns a key's index in this list, so the branch numbers in fromJson must follow
   * this order; a new key has to be appended here and given its own branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "topic_id",
      "created_by", "created_at", "title", "reactions", "attachments", "is_pinned", "summary",
      "comments_number", "permissions", "url", "body")

  /**
   * Primitive Int: a JSON null comes back as null, and fromJson turns that into an error rather
   * than a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The boxed Integer type lets JSON null through as null; this one adapter serves both topic_id
   * and comments_number.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "topic_id")

  private val nullableCreatedByEntityAdapter: JsonAdapter<CreatedByEntity?> =
      moshi.adapter(CreatedByEntity::class.java, emptySet(), "created_by")

  /**
   * Shared by every String field: created_at, title, summary, url and body.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "created_at")

  /**
   * The parameterized List type lets Moshi find the element adapter for each reaction in the
   * array.
   */
  private val reactionsAdapter: JsonAdapter<List<AnnouncementReactionEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnnouncementReactionEntity::class.java), emptySet(),
          "reactions")

  private val attachmentsAdapter: JsonAdapter<List<AnnouncementAttachmentEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnnouncementAttachmentEntity::class.java), emptySet(),
          "attachments")

  /**
   * A JSON null here comes back as null and is reported as an error in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "is_pinned")

  private val nullableAttachmentPermissionEntityAdapter: JsonAdapter<AttachmentPermissionEntity?> =
      moshi.adapter(AttachmentPermissionEntity::class.java, emptySet(), "permissions")

  override fun toString(): String = "GeneratedJsonAdapter(AnnouncementEntity)"

  override fun fromJson(reader: JsonReader): AnnouncementEntity {
    // Errors are accumulated rather than thrown at once, so a single exception lists every problem
    // in the object.
    var errors: Set<String> = emptySet()
    var id: Int? = null
    var topic_id: Int? = null
    var created_by: CreatedByEntity? = null
    var created_at: String? = null
    var title: String? = null
    var reactions: List<AnnouncementReactionEntity>? = null
    var attachments: List<AnnouncementAttachmentEntity>? = null
    var is_pinned: Boolean? = null
    var summary: String? = null
    var comments_number: Int? = null
    var permissions: AttachmentPermissionEntity? = null
    var url: String? = null
    var body: String? = null
    // Set when id was explicitly null, so the missing-id check below does not report the same
    // field twice.
    var idReportedNull = false
    // Starts with all bits set; bit 0x80 stands for is_pinned at option index 7 and is cleared
    // when that key is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, including nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            // The returned set replaces errors; id stays null, which the check after endObject
            // must not count as missing.
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            idReportedNull = true
          } else {
            id = value
          }
        }
        1 -> {
          topic_id = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          created_by = nullableCreatedByEntityAdapter.fromJson(reader)
        }
        3 -> {
          created_at = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          reactions = reactionsAdapter.fromJson(reader)
        }
        6 -> {
          attachments = attachmentsAdapter.fromJson(reader)
        }
        7 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("is_pinned", "is_pinned", reader, errors)
          } else {
            is_pinned = value
          }
          // Cleared even when the value was null, but in that case an error is already recorded
          // and construction is never reached.
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          summary = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          comments_number = nullableIntAdapter.fromJson(reader)
        }
        10 -> {
          permissions = nullableAttachmentPermissionEntityAdapter.fromJson(reader)
        }
        11 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          body = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // An id that never appeared in the object is an error as well, because the constructor has no
    // default for it.
    if (!idReportedNull && id == null) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    // Every way id can be null leaves an entry in errors, so past this throw id holds a value.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // is_pinned was present, so no constructor default is needed
    if (mask0 == 0x80.inv()) {
      return AnnouncementEntity(
        id = id!!,
        topic_id = topic_id,
        created_by = created_by,
        created_at = created_at,
        title = title,
        reactions = reactions,
        attachments = attachments,
        is_pinned = is_pinned!!,
        summary = summary,
        comments_number = comments_number,
        permissions = permissions,
        url = url,
        body = body
      )
    } else {
      // Leaving out is_pinned makes the constructor use its default of false.
      return AnnouncementEntity(
        id = id!!,
        topic_id = topic_id,
        created_by = created_by,
        created_at = created_at,
        title = title,
        reactions = reactions,
        attachments = attachments,
        summary = summary,
        comments_number = comments_number,
        permissions = permissions,
        url = url,
        body = body
      )
    }
  }

  /**
   * Writes all thirteen keys in the same order as options; for null fields, Moshi's writer drops
   * the name and value unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value: AnnouncementEntity?) {
    if (value == null) {
      // A null top-level value is refused here; callers wanting to write null must wrap the
      // adapter with nullSafe().
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("topic_id")
    nullableIntAdapter.toJson(writer, value.topic_id)
    writer.name("created_by")
    nullableCreatedByEntityAdapter.toJson(writer, value.created_by)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.created_at)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("reactions")
    reactionsAdapter.toJson(writer, value.reactions)
    writer.name("attachments")
    attachmentsAdapter.toJson(writer, value.attachments)
    writer.name("is_pinned")
    booleanAdapter.toJson(writer, value.is_pinned)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value.summary)
    writer.name("comments_number")
    nullableIntAdapter.toJson(writer, value.comments_number)
    writer.name("permissions")
    nullableAttachmentPermissionEntityAdapter.toJson(writer, value.permissions)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}
