/*
 * Holds two Google flags, both false by default, and copies them unchanged into a GoogleModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GoogleModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleEntity(
    val enabled: Boolean = false,
    val flexible: Boolean = false
) : MappedResponse<GoogleModel> {

    override fun map(): GoogleModel {
        return GoogleModel(
            enabled = enabled,
            flexible = flexible
        )
    }
}
