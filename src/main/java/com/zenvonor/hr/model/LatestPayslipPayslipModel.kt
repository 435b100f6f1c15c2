/*
 * Bundles one payslip: header fields, payment, detail, chart and deduction item lists, net pay
 * text, and paid and download flags.
 */
package com.zenvonor.hr.model

/**
 * Every field except localization is nullable and defaults to null; localization defaults to UK.
 */
data class LatestPayslipPayslipModel(

	val ref: String? = null,

	val  niNumber: String? = null,

	val processDate: String? = null,

	val payments: List<LatestPayslipPaymentsItemModel>? = null,

	val netPayFormatted: String? = null,

	val alreadyPaid: Boolean? = null,

	val employeeName: String? = null,

	val details: List<LatestPayslipDetailsItemModel>? = null,

	val id: String? = null,

	val chartDetails: List<LatestPayslipChartDetailsItemModel>? = null,

	val deductions: List<LatestPayslipDeductionsItemModel>? = null,

	val localization: PayslipLocalization = PayslipLocalization.UK,

	val downloadAvailable: Boolean? = null
)
