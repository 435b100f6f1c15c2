/*
 * Holds the latest payslip as the API returns it and maps it into LatestPayslipPayslipModel. Each
 * nested list element is converted through its own map, and the localization text becomes a
 * PayslipLocalization value.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LatestPayslipPayslipModel
import com.zenvonor.hr.model.PayslipLocalization
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestPayslipPayslipEntity(
    val ref: String? = null,
    val ni_number: String? = null,
    val process_date: String? = null,
    val payments: List<LatestPayslipPaymentsItemEntity>? = null,
    val net_pay_formatted: String? = null,
    val already_paid: Boolean? = null,
    val employee_name: String? = null,
    val details: List<LatestPayslipDetailsItemEntity>? = null,
    val id: String? = null,
    val chart_details: List<LatestPayslipChartDetailsItemEntity>? = null,
    val deductions: List<LatestPayslipDeductionsItemEntity>? = null,
    val localization: String = "UK",
    val download_available: Boolean? = null
) : MappedResponse<LatestPayslipPayslipModel> {

  /**
   * Arguments are positional and must follow the model's constructor order. Null lists stay null
   * rather than becoming empty. valueOf throws unless localization exactly names a
   * PayslipLocalization constant, such as the default "UK".
   */
  override fun map() = LatestPayslipPayslipModel(
      ref,
      ni_number,
      process_date,
      payments?.map { it.map() },
      net_pay_formatted,
      already_paid,
      employee_name,
      details?.map { it.map() },
      id,
      chart_details?.map { it.map() },
      deductions?.map { it.map() },
      PayslipLocalization.valueOf(localization),
      download_available
  )
}
