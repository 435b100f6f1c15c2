/*
 * Maps optional image, name and id to a SingleMiviTorBadgeModel, passing each field through
 * unchanged, nulls included.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class EmployeeMiviTorBadgeModel(
    val image: String? = null, val name: String? = null, val id: Int? = null
) : MappedResponse<SingleMiviTorBadgeModel> {
    override fun map(): SingleMiviTorBadgeModel = SingleMiviTorBadgeModel(image, name, id)
}
