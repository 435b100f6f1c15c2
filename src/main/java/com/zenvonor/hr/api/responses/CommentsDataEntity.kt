/*
 * Parsed comments-and-changelogs response that converts into CommentsAndLogsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.ChangelogObject
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsDataEntity(
  val comments: List<CommentsEntity>,
  val changelogs: List<ChangelogObject>
): MappedResponse<CommentsAndLogsModel> {
  /**
   * Each comment becomes a ChangelogObject through its own map(), while changelogs are already
   * ChangelogObjects and pass through unchanged.
   */
  override fun map(): CommentsAndLogsModel {
    return CommentsAndLogsModel(comments.map { it.map() }, changelogs)
  }
}
