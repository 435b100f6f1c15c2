/*
 * Wraps UserAgreementData with an optional success flag; map delegates to the data's mapping and
 * drops success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.UserAgreementModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAgreementResponse(

    val data: UserAgreementData,
    val success: Boolean? = null

) : MappedResponse<UserAgreementModel> {

    override fun map(): UserAgreementModel {
        return data.map()
    }
}
