/*
 * One payslip payment line; every field is a nullable string defaulting to null.
 */
package com.zenvonor.hr.model

data class LatestPayslipPaymentsItemModel(
	val hours: String? = null,

	val description: String? = null,

	val total: String? = null,

	val rate: String? = null
)
