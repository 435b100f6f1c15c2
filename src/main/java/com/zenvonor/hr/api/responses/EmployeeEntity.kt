/*
 * Wraps the required employee object from JSON, and map builds an EmployeeModel from that object's
 * own mapped result.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeEntity(val employee: EmployeeInfoEntity) : MappedResponse<EmployeeModel> {

    override fun map(): EmployeeModel {
        return EmployeeModel(employee.map())
    }
}
