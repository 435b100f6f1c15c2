/*
 * Holds two optional flags and maps them to a CloudIDModel, turning a null or absent flag into
 * false.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CloudIDModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloudIDEntity(
    val enabled: Boolean? = false,
    val flexible: Boolean? = false
) : MappedResponse<CloudIDModel> {
    override fun map(): CloudIDModel {
        return CloudIDModel(
            enabled ?: false,
            flexible ?: false
        )
    }
}
