package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorLastReadQuickDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorLastReadResponse(

    val data: EmployeeMiviTorLastReadQuickDataEntity? = null,

    val success: Boolean? = null

) : MappedResponse<EmployeeMiviTorLastReadQuickDataModel> {

    /**
     * This fails when the payload has no data object, even if success is present.
     */
    override fun map(): EmployeeMiviTorLastReadQuickDataModel {
        return data?.map() ?: throw IllegalStateException("The response has no data")
    }
}
