/*
 * Holds one entry of the latest payslip chart, where every field except iconId is optional and
 * defaults to null.
 */
package com.zenvonor.hr.model

data class LatestPayslipChartDetailsItemModel(
    val graphOrder: String? = null,
    val color: String? = null,
    val cents: Int? = null,
    val title: String? = null,
    val type: String? = null,
    val value: String? = null,
    val tip: String? = null,
    val border: String? = null,
    val iconId: Int
)
