/*
 * Carries a required success flag from a JSON response and maps it unchanged into a SuccessModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SuccessModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericResponse(
    val success: Boolean
) : MappedResponse<SuccessModel> {
    override fun map(): SuccessModel {
        return SuccessModel(
            success
        )
    }
}
