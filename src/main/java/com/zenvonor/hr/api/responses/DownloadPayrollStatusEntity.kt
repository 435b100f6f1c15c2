/*
 * Moshi maps the JSON strings PENDING and COMPLETE to these constants by their Json names; each
 * constant's map returns the matching DownloadPayrollStatusModel value.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DownloadPayrollStatusModel
import com.squareup.moshi.Json

enum class DownloadPayrollStatusEntity: MappedResponse<DownloadPayrollStatusModel> {
    @Json(name = "PENDING") PENDING {
        override fun map() = DownloadPayrollStatusModel.PENDING
    },
    @Json(name = "COMPLETE") COMPLETE {
        override fun map() = DownloadPayrollStatusModel.COMPLETE
    },
}
