/*
 * Top-level payslip response with a required data object and an optional success flag; map ignores
 * success and returns the mapping of data.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayslipDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayslipResponse(
    val data: PayslipDataEntity,
    val success: Boolean? = null
) : MappedResponse<PayslipDataModel> {
    override fun map(): PayslipDataModel {
        return data.map()
    }
}
