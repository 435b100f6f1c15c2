package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LatestPayslipDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class LatestPayslipResponse(val data: LatestPayslipDataEntity? = null, val success: Boolean? = null) : MappedResponse<LatestPayslipDataModel> {
     override fun map(): LatestPayslipDataModel {
         // Fails when data is absent or null; success is not consulted.
         return data?.map() ?: throw IllegalStateException("The response has no data")
     }
}
