/*
 * Holds an optional request id, URL and status read from JSON; map turns them into a
 * DownloadPayrollDataModel and passes a null status through unchanged.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DownloadPayrollDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadPayrollData(
        val request_id: Int? = null,
        val url: String? = null,
        val status: DownloadPayrollStatusEntity? = null,
) : MappedResponse<DownloadPayrollDataModel> {
    override fun map() = DownloadPayrollDataModel(
            request_id,
            url,
            status?.map(),
    )
}
