/*
 * Holds an optional badge image, name and numeric id, each defaulting to null, and copies them
 * unchanged into the badge domain model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorLastReadQuickBadgeModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorLastReadQuickBadgeEntity(
    val image: String? = null,
    val name: String? = null,
    val id: Int? = null,
) : MappedResponse<EmployeeMiviTorLastReadQuickBadgeModel> {
    override fun map(): EmployeeMiviTorLastReadQuickBadgeModel =
        EmployeeMiviTorLastReadQuickBadgeModel(
            image = image,
            name = name,
            id = id,
        )
}
