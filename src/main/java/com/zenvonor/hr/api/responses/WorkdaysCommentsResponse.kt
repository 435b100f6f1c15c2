/*
 * Pairs comments data with a success flag; map() delegates to the wrapped data's map().
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkdaysCommentsResponse(val data: CommentsDataEntity, val success: Boolean) :
  MappedResponse<CommentsAndLogsModel> {
  override fun map(): CommentsAndLogsModel = data.map()
}
