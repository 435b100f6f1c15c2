/*
 * Wraps the payroll configuration in a data plus success envelope; mapping unwraps data into the
 * model and throws IllegalStateException when data is missing.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayrollInfoConfigModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayrollInfoConfigResponse(
    val data: PayrollInfoConfig? = null,
    val success: Boolean? = null
) : MappedResponse<PayrollInfoConfigModel> {
    /**
     * Fails when data is absent; success is never consulted.
     */
    override fun map(): PayrollInfoConfigModel {
        return data?.map() ?: throw IllegalStateException("The response has no data")
    }
}
