/*
 * Holds four nullable permission flags read from JSON and maps them to ExpensePermissionModel,
 * turning every null flag into false.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ExpensePermissionModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpensePermissionsEntity(
        val submit: Boolean? = false,
        val approve: Boolean? = false,
        val decline: Boolean? = false,
        val pay: Boolean? = false
): MappedResponse<ExpensePermissionModel> {
    override fun map(): ExpensePermissionModel {
        // A key sent as JSON null leaves its flag null despite the false default, so each elvis is
        // still needed here.
        return ExpensePermissionModel(submit = this.submit ?: false,approve = this.approve ?: false,decline = this.decline ?: false,pay = this.pay ?: false)
    }
}
