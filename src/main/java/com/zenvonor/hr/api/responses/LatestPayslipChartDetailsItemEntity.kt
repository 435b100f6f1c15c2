/*
 * Holds one item of the latest payslip chart, every field optional. It maps to a
 * LatestPayslipChartDetailsItemModel that also carries an icon chosen from type.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.R
import com.zenvonor.hr.model.LatestPayslipChartDetailsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestPayslipChartDetailsItemEntity(
    val graph_order: String? = null,
    val color: String? = null,
    val cents: Int? = null,
    val title: String? = null,
    val type: String? = null,
    val value: String? = null,
    val tip: String? = null,
    val border: String? = null
) : MappedResponse<LatestPayslipChartDetailsItemModel> {


    override fun map(): LatestPayslipChartDetailsItemModel {
        // Three known type strings get their own drawable; any other value, null included, falls
        // back to ic_p60_icon_green.
        val img = when (type) {
            "paye_tax" -> R.drawable.ic_paye_icon
            "national_insurance" -> R.drawable.ic_nic_icon
            "gross_pay" -> R.drawable.ic_money_bag
            else -> R.drawable.ic_p60_icon_green
        }
        // Fields pass through unchanged in declaration order, with the icon appended last.
        return LatestPayslipChartDetailsItemModel(graph_order, color, cents, title, type, value, tip, border, img)
    }

}
