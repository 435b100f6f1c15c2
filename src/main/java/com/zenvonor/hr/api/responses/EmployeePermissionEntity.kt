/*
 * Carries two required permission flags decoded from JSON and copies them unchanged into
 * EmployeePermissionModel, renaming view_info_card to viewInfoCard.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePermissionModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePermissionEntity(
    val view: Boolean,
    val view_info_card: Boolean,
) : MappedResponse<EmployeePermissionModel> {
    override fun map(): EmployeePermissionModel {
        return EmployeePermissionModel(
            view = view,
            viewInfoCard = view_info_card,
        )
    }
}
