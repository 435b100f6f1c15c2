/*
 * Groups payslip title and value rows under an optional title, and both may be null.
 */
package com.zenvonor.hr.model

data class LatestPayslipDetailsItemModel(
    val data: List<LatestPayslipDataItemModel>? = null,
    val title: String? = null
)
