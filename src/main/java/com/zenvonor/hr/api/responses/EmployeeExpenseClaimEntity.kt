/*
 * Holds an employee's image, full name and id from the expense-claim payload. map passes them to
 * EmployeeTinyModel in the order id, image, full_name.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeTinyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeExpenseClaimEntity(val image: String,
                                      val full_name: String,
                                      val id: String) : MappedResponse<EmployeeTinyModel> {

    override fun map(): EmployeeTinyModel {
        return EmployeeTinyModel(id, image, full_name)
    }
}
