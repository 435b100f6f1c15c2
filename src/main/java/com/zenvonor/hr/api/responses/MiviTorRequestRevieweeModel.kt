/*
 * Parcelable form of a reviewee (image, fullName, id), which map() copies field by field into a
 * SingleMiviTorRevieweeModel.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcelable
import com.zenvonor.hr.model.SingleMiviTorRevieweeModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MiviTorRequestRevieweeModel(
  val image: String? = null,
  val fullName: String? = null,
  val id: Int? = null
) : Parcelable, MappedResponse<SingleMiviTorRevieweeModel> {

  /**
   * Each nullable field passes through unchanged, nulls included.
   */
  override fun map(): SingleMiviTorRevieweeModel = SingleMiviTorRevieweeModel(
      image = image,
      fullName = fullName,
      id = id
  )
}
