package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeEmergencyContactsDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeEmergencyContactsResponse(val data: EmployeeEmergencyContactsDataEntity? = null,
                                             val success: Boolean? = null) : MappedResponse<EmployeeEmergencyContactsDataModel> {

    /**
     * Fails when the response carried no data, which the API call reports as an error.
     */
    override fun map(): EmployeeEmergencyContactsDataModel {
        return data?.map() ?: throw IllegalStateException("The response has no data")
    }
}
