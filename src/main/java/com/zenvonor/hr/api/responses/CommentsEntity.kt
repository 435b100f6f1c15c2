/*
 * Single parsed comment whose map() builds a ChangelogObject.ChangelogDataCreate, passing id,
 * text, workday, updated_at and type unchanged and converting author through AuthorEntity.map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.ChangelogObject
import com.zenvonor.hr.api.adapter.ServerLocalDate
import com.zenvonor.hr.api.adapter.ServerLocalDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsEntity(
  val id: String,
  val text: String,
  val workday: ServerLocalDate,
  val updated_at: ServerLocalDateTime,
  val type: String,
  val author: AuthorEntity
): MappedResponse<ChangelogObject> {
  override fun map(): ChangelogObject {
    return ChangelogObject.ChangelogDataCreate(
      id,
      text,
      workday,
      updated_at,
      type,
      author.map()
    )
  }
}
