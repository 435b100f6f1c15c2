/*
 * Reads and writes CommentsDataEntity as a JSON object with required comments and changelogs
 * arrays, handing each list to an element adapter obtained from Moshi. fromJson walks the keys
 * once and keeps values in locals. It then gathers every null or absent field into one error set
 * and throws a single JsonDataException listing them, before it builds the entity. toJson writes
 * both keys in a fixed order and refuses a null value.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.ChangelogObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

/**
 * ```
 * data class CommentsDataEntity(
 *   val comments: List<CommentsEntity>,
 *   val changelogs: List<ChangelogObject>
 * )
 * ```
 */
class CommentsDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentsDataEntity>() {
  /**
   * The index order here drives the when branches in fromJson, with comments at 0 and changelogs
   * at 1, so a new key must be appended with a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments", "changelogs")
  private val commentsAdapter: JsonAdapter<List<CommentsEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentsEntity::class.java), emptySet(), "comments")
  private val changelogsAdapter: JsonAdapter<List<ChangelogObject>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChangelogObject::class.java), emptySet(), "changelogs")

    override fun fromJson(reader: JsonReader): CommentsDataEntity? {
        var _reqError_fields: Set<String> = emptySet()

        // Locals; the *Missing flags mark fields that were present but null
        var _local_commentsReq: List<CommentsEntity>? = null
        var _local_commentsMissing = false
        var _local_changelogsReq: List<ChangelogObject>? = null
        var _local_changelogsMissing = false

        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options without consuming it, so the
                    // name and its value are skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _result_commentsReq = commentsAdapter.fromJson(reader)

                    // An explicit null records an error and sets the Missing flag, so the
                    // absent-key check later does not report the field a second time; a repeated
                    // key overwrites the earlier value.
                    if (_result_commentsReq == null) {
                        _reqError_fields = BuilderUtils.unexpectedNull("comments", "comments", reader, _reqError_fields)
                        _local_commentsMissing = true
                    } else
                        _local_commentsReq = _result_commentsReq
                }
                1 -> {
                    val _result_changelogsReq = changelogsAdapter.fromJson(reader)

                    if (_result_changelogsReq == null) {
                        _reqError_fields = BuilderUtils.unexpectedNull("changelogs", "changelogs", reader, _reqError_fields)
                        _local_changelogsMissing = true
                    } else
                        _local_changelogsReq = _result_changelogsReq
                }
            }
        reader.endObject()

        // Only keys never seen reach missingProperty; for example, {"comments": []} adds an error
        // for changelogs alone.
        if (!_local_commentsMissing && _local_commentsReq == null)
            _reqError_fields = BuilderUtils.missingProperty("comments", "comments", reader, _reqError_fields)
        if (!_local_changelogsMissing && _local_changelogsReq == null)
            _reqError_fields = BuilderUtils.missingProperty("changelogs", "changelogs", reader, _reqError_fields)
        if (_reqError_fields.isNotEmpty())
            // All problems go into one exception, one per line, instead of stopping at the first.
            throw JsonDataException(_reqError_fields.joinToString("\n"))

        // These assertions rely on every null local having added an entry to the error set above.
        return CommentsDataEntity(
            _local_commentsReq!!,
            _local_changelogsReq!!
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentsDataEntity?) {
      // Null cannot be written as an object here; callers that need JSON null must wrap the
      // adapter with nullSafe().
      if (value == null)
          throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
          writer.name("comments")
              commentsAdapter.toJson(writer, value.comments)
          writer.name("changelogs")
              changelogsAdapter.toJson(writer, value.changelogs)
        writer.endObject()
    }

  override fun toString(): String = "GeneratedJsonAdapter(CommentsDataEntity)"
}
