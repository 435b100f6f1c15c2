/*
 * Holds one payslip payment line as four optional strings. map passes them positionally, so their
 * order must match the LatestPayslipPaymentsItemModel constructor.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LatestPayslipPaymentsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestPayslipPaymentsItemEntity(
    val hours: String? = null,
    val description: String? = null,
    val total: String? = null,
    val rate: String? = null
) : MappedResponse<LatestPayslipPaymentsItemModel> {

  override fun map(): LatestPayslipPaymentsItemModel =
      LatestPayslipPaymentsItemModel(hours, description, total, rate)
}
