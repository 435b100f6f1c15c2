/*
 * Holds one nullable value and key pair from the personal-information response and maps it to an
 * OptionsItemModel, value first.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.OptionsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePersonalInformationItemEntity(
    val value: String? = null,
    val key: String? = null
) : MappedResponse<OptionsItemModel> {
    override fun map(): OptionsItemModel =
        OptionsItemModel(
            value,
            key
        )
}
