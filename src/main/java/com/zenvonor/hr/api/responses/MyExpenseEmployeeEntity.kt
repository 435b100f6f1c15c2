/*
 * Holds an employee's image, full name and id. It maps them to EmployeeTinyModel with id first,
 * then image, then full name.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeTinyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyExpenseEmployeeEntity(
    val image: String,
    val full_name: String,
    val id: String
) : MappedResponse<EmployeeTinyModel>{
    override fun map(): EmployeeTinyModel = EmployeeTinyModel(id, image, full_name)
}
