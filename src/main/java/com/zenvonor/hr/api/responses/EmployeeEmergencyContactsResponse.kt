package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeEmergencyContactsDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeEmergencyContactsResponse(val data: EmployeeEmergencyContactsDataEntity? = null,
                                             val success: Boolean? = null) : MappedResponse<EmployeeEmergencyContactsDataModel?> {

    /**
     * Yields null when the response carried no data, so callers must handle a missing model.
     */
    override fun map(): EmployeeEmergencyContactsDataModel? {
        return data?.map()
    }
}
