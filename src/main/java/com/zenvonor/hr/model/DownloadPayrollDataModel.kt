/*
 * State of a payroll download request; every field is optional and defaults to null.
 */
package com.zenvonor.hr.model

data class DownloadPayrollDataModel(
	val requestId: Int? = null,
	val url: String? = null,
	val status: DownloadPayrollStatusModel? = null,
)
