/*
 * Holds a reviewer's image, name and id as nullable strings, and maps them one-to-one onto
 * EmployeeMiviTorRequestsReviewerModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorRequestsReviewerModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorRequestsReviewerEntity(
  val image: String? = null,
  val full_name: String? = null,
  val id: String? = null,
) : MappedResponse<EmployeeMiviTorRequestsReviewerModel> {

  /**
   * Nothing is validated, so null fields carry straight into the model and full_name becomes
   * fullName.
   */
  override fun map(): EmployeeMiviTorRequestsReviewerModel = EmployeeMiviTorRequestsReviewerModel(
      image = image,
      fullName = full_name,
      id = id
  )
}
