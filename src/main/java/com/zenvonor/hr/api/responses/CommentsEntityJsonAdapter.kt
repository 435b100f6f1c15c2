/*
 * Reads and writes CommentsEntity as a JSON object whose six keys are all required and non-null.
 * fromJson makes one pass over the keys and sends each one, by its index in options, to a per-type
 * adapter from Moshi. It keeps the results in nullable locals. After the object closes, it adds an
 * error for each absent key, then throws one JsonDataException naming every null or absent field
 * together, and builds the entity only otherwise. toJson writes the six keys in the same order and
 * rejects a null value.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.ServerLocalDate
import com.zenvonor.hr.api.adapter.ServerLocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

/**
 * ```
 * data class CommentsEntity(
 *   val id: String,
 *   val text: String,
 *   val workday: ServerLocalDate,
 *   val updated_at: ServerLocalDateTime,
 *   val type: String,
 *   val author: AuthorEntity
 * )
 * ```
 */
class CommentsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentsEntity>() {
  /**
   * Positions are the selectName results handled in fromJson: id is 0, text 1, workday 2,
   * updated_at 3, type 4 and author 5. Reordering this list without changing the branches would
   * put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "text", "workday", "updated_at", "type",
      "author"
  )
  /**
   * One String adapter serves id, text and type, even though it was requested with the field name
   * id.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")
  /**
   * Date and date-time values are parsed by whatever adapters this Moshi instance resolves for
   * ServerLocalDate and ServerLocalDateTime.
   */
  private val serverLocalDateAdapter: JsonAdapter<ServerLocalDate> =
      moshi.adapter(ServerLocalDate::class.java, emptySet(), "workday")
  private val serverLocalDateTimeAdapter: JsonAdapter<ServerLocalDateTime> =
      moshi.adapter(ServerLocalDateTime::class.java, emptySet(), "updated_at")
  /**
   * author is read as a nested object by the adapter Moshi provides for AuthorEntity.
   */
  private val authorEntityAdapter: JsonAdapter<AuthorEntity> =
      moshi.adapter(AuthorEntity::class.java, emptySet(), "author")

    override fun fromJson(reader: JsonReader): CommentsEntity? {
        var _reqError_fields: Set<String> = emptySet()

        // Locals; the *Missing flags mark fields that were present but null
        var _local_idReq: String? = null
        var _local_idMissing = false
        var _local_textReq: String? = null
        var _local_textMissing = false
        var _local_workdayReq: ServerLocalDate? = null
        var _local_workdayMissing = false
        var _local_updated_atReq: ServerLocalDateTime? = null
        var _local_updated_atMissing = false
        var _local_typeReq: String? = null
        var _local_typeMissing = false
        var _local_authorReq: AuthorEntity? = null
        var _local_authorMissing = false

        reader.beginObject()
        while (reader.hasNext())
            // Keys may come in any order, and each branch reads exactly one value, so the reader
            // stays lined up with the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not one of the six; skipName and skipValue discard it,
                    // so extra fields in the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _result_idReq = stringAdapter.fromJson(reader)

                    // A value such as "id": null records an unexpectedNull error and raises
                    // idMissing, which stops a second missingProperty error for the same key; the
                    // other five branches follow this pattern.
                    if (_result_idReq == null) {
                        _reqError_fields = BuilderUtils.unexpectedNull("id", "id", reader, _reqError_fields)
                        _local_idMissing = true
                    } else
                        _local_idReq = _result_idReq
                }
                1 -> {
                    // text shares the String adapter with id and type.
                    val _result_textReq = stringAdapter.fromJson(reader)

                    if (_result_textReq == null) {
                        _reqError_fields = BuilderUtils.unexpectedNull("text", "text", reader, _reqError_fields)
                        _local_textMissing = true
                    } else
                        _local_textReq = _result_textReq
                }
                2 -> {
                    val _result_workdayReq = serverLocalDateAdapter.fromJson(reader)

                    if (_result_workdayReq == null) {
                        _reqError_fields = BuilderUtils.unexpectedNull("workday", "workday", reader, _reqError_fields)
                        _local_workdayMissing = true
                    } else
                        _local_workdayReq = _result_workdayReq
                }
                3 -> {
                    val _result_updated_atReq = serverLocalDateTimeAdapter.fromJson(reader)

                    if (_result_updated_atReq == null) {
                        _reqError_fields = BuilderUtils.unexpectedNull("updated_at", "updated_at", reader, _reqError_fields)
                        _local_updated_atMissing = true
                    } else
                        _local_updated_atReq = _result_updated_atReq
                }
                4 -> {
                    val _result_typeReq = stringAdapter.fromJson(reader)

                    if (_result_typeReq == null) {
                        _reqError_fields = BuilderUtils.unexpectedNull("type", "type", reader, _reqError_fields)
                        _local_typeMissing = true
                    } else
                        _local_typeReq = _result_typeReq
                }
                5 -> {
                    val _result_authorReq = authorEntityAdapter.fromJson(reader)

                    if (_result_authorReq == null) {
                        _reqError_fields = BuilderUtils.unexpectedNull("author", "author", reader, _reqError_fields)
                        _local_authorMissing = true
                    } else
                        _local_authorReq = _result_authorReq
                }
            }
        reader.endObject()

        // A field counts as missing only if it was neither read nor seen as null; for
        // {"id":"7","text":"x"} this adds errors for workday, updated_at, type and author.
        if (!_local_idMissing && _local_idReq == null)
            _reqError_fields = BuilderUtils.missingProperty("id", "id", reader, _reqError_fields)
        if (!_local_textMissing && _local_textReq == null)
            _reqError_fields = BuilderUtils.missingProperty("text", "text", reader, _reqError_fields)
        if (!_local_workdayMissing && _local_workdayReq == null)
            _reqError_fields = BuilderUtils.missingProperty("workday", "workday", reader, _reqError_fields)
        if (!_local_updated_atMissing && _local_updated_atReq == null)
            _reqError_fields = BuilderUtils.missingProperty("updated_at", "updated_at", reader, _reqError_fields)
        if (!_local_typeMissing && _local_typeReq == null)
            _reqError_fields = BuilderUtils.missingProperty("type", "type", reader, _reqError_fields)
        if (!_local_authorMissing && _local_authorReq == null)
            _reqError_fields = BuilderUtils.missingProperty("author", "author", reader, _reqError_fields)
        // Errors from both checks are joined with newlines into one message, so a bad payload
        // lists every problem at once.
        if (_reqError_fields.isNotEmpty())
            throw JsonDataException(_reqError_fields.joinToString("\n"))

        // These non-null assertions rely on every null local having added an error above, which
        // would have thrown before this point.
        return CommentsEntity(
            _local_idReq!!,
            _local_textReq!!,
            _local_workdayReq!!,
            _local_updated_atReq!!,
            _local_typeReq!!,
            _local_authorReq!!
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentsEntity?) {
      // Writing rejects null; wrap the adapter with nullSafe() to write JSON null.
      if (value == null)
          throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in the same order as options, each through the same adapter used to
        // read it.
        writer.beginObject()
          writer.name("id")
              stringAdapter.toJson(writer, value.id)
          writer.name("text")
              stringAdapter.toJson(writer, value.text)
          writer.name("workday")
              serverLocalDateAdapter.toJson(writer, value.workday)
          writer.name("updated_at")
              serverLocalDateTimeAdapter.toJson(writer, value.updated_at)
          writer.name("type")
              stringAdapter.toJson(writer, value.type)
          writer.name("author")
              authorEntityAdapter.toJson(writer, value.author)
        writer.endObject()
    }

  override fun toString(): String = "GeneratedJsonAdapter(CommentsEntity)"
}
