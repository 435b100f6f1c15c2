/*
 * Holds a reviewer's image, full_name and id as read from JSON, and map() turns it into
 * MiviTorRequestReviewerModel.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiviTorRequestReviewerEntity(
  val image: String? = null,
  val full_name: String? = null,
  val id: Int? = null
) : MappedResponse<MiviTorRequestReviewerModel> {
  /**
   * The snake_case full_name becomes fullName here.
   */
  override fun map(): MiviTorRequestReviewerModel = MiviTorRequestReviewerModel(
      image = image,
      fullName = full_name,
      id = id
  )
}
