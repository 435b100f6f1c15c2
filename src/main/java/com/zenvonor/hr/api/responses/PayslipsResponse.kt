/*
 * Wraps the payslips payload with a success flag; map() ignores the flag and returns data's mapped
 * model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayslipsDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayslipsResponse(
    val data: PayslipsDataEntity,
    val success: Boolean
): MappedResponse<PayslipsDataModel> {
    override fun map(): PayslipsDataModel = data.map()
}
