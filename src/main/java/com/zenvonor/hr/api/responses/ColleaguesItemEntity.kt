/*
 * One colleague entry of three required strings; map() passes them to EmployeeTinyModel as id,
 * image, full_name, not in declaration order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeTinyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColleaguesItemEntity (
    val image : String,
    val full_name : String,
    val id: String
): MappedResponse<EmployeeTinyModel> {
    override fun map(): EmployeeTinyModel = EmployeeTinyModel(id, image, full_name)
}
