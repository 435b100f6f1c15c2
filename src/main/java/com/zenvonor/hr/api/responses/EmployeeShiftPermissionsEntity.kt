/*
 * Holds two optional permission flags from JSON, and map() copies them unchanged, nulls included,
 * into EmployeeShiftPermissionsModel, with view_info_card becoming viewInfoCard.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeShiftPermissionsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeShiftPermissionsEntity(
    val `view`: Boolean? = null,
    val view_info_card: Boolean? = null
) : MappedResponse<EmployeeShiftPermissionsModel> {

    override fun map(): EmployeeShiftPermissionsModel {
        return EmployeeShiftPermissionsModel(
            view = `view`,
            viewInfoCard = view_info_card,
        )
    }

}
