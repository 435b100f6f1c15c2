/*
 * Holds an optional payslip from a JSON response and maps it to LatestPayslipDataModel, carrying
 * null through when no payslip was given.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LatestPayslipDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestPayslipDataEntity(
    val payslip: LatestPayslipPayslipEntity? = null,
) : MappedResponse<LatestPayslipDataModel> {
    override fun map(): LatestPayslipDataModel {
        return LatestPayslipDataModel(
            payslip = payslip?.map(),
        )
    }
}
