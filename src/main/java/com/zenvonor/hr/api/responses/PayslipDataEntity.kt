/*
 * Wraps an optional payslip; map keeps null as null and otherwise maps the payslip into the data
 * model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayslipDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayslipDataEntity(
    val payslip: PayslipEntity?
): MappedResponse<PayslipDataModel> {
    override fun map(): PayslipDataModel {
        return PayslipDataModel(
            payslip = payslip?.map()
        )
    }
}
