/*
 * Holds one quick-feedback entry as parsed from JSON and maps it to the model, converting the
 * nested entities and the timestamp.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeQuickFeedbacksItemModel
import com.squareup.moshi.JsonClass
import java.time.ZoneId
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class EmployeeQuickFeedbacksItemEntity(
   val feedback_from: String? = null,
   val badge: EmployeeQuickFeedbacksBadgeEntity? = null,
   val on_behalf_of: String? = null,
   val reviewee: EmployeeQuickFeedbacksRevieweeEntity? = null,
   val created_at: String? = null,
   val comment: String? = null,
   val id: String,
   val reviewer: EmployeeQuickFeedbacksReviewerEntity? = null,
   val wrapped: Boolean? = null,
   val seen: Boolean? = null,
) : MappedResponse<EmployeeQuickFeedbacksItemModel>{
   /**
    * map requires created_at to be non-null and in zoned date-time form, or it throws. The parsed
    * instant is shifted to the device's default zone and the zone is then dropped, leaving a local
    * wall-clock time.
    */
   override fun map() = EmployeeQuickFeedbacksItemModel(
      feedbackFrom = feedback_from,
      badge = badge?.map(),
      onBehalfOf = on_behalf_of,
      reviewee = reviewee?.map(),
      createdAt = ZonedDateTime.parse(created_at!!)
         .withZoneSameInstant(ZoneId.systemDefault())
         .toLocalDateTime(),
      comment = comment,
      id = id,
      reviewer = reviewer?.map(),
      wrapped = wrapped,
      seen = seen,
   )
}
