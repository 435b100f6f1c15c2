/*
 * Parcelable reviewer data with image, fullName and id, whose map() converts it into a
 * SingleMiviTorReviewerModel with the same values.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcelable
import com.zenvonor.hr.model.SingleMiviTorReviewerModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MiviTorRequestReviewerModel(
  val image: String? = null,
  val fullName: String? = null,
  val id: Int? = null
) : Parcelable, MappedResponse<SingleMiviTorReviewerModel> {

  /**
   * All three values are copied as they are, and nulls stay null.
   */
  override fun map(): SingleMiviTorReviewerModel = SingleMiviTorReviewerModel(
      image = image,
      fullName = fullName,
      id = id
  )
}
