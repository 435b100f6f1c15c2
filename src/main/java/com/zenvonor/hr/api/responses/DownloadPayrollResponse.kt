/*
 * Wraps a required DownloadPayrollData and an optional success flag; map returns only the mapped
 * data and ignores success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DownloadPayrollDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadPayrollResponse(
        val data: DownloadPayrollData,
        val success: Boolean? = null,
) : MappedResponse<DownloadPayrollDataModel> {
    override fun map() = data.map()
}
