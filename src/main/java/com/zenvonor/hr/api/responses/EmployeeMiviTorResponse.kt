/*
 * Wraps an envelope of optional data and a success flag, mapping the data through
 * EmployeeMiviTorDataModel into a SingleMiviTorDataModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorDataModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorResponse(
    val data: EmployeeMiviTorDataEntity? = null, val success: Boolean? = null
) : MappedResponse<SingleMiviTorDataModel> {
    override fun map(): SingleMiviTorDataModel {
        val model: EmployeeMiviTorDataModel? = data?.map()
        // A missing data field throws rather than returning null; success is never checked.
        return model?.map() ?: throw IllegalStateException("The response has no data")
    }
}
