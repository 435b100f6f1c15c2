/*
 * Carries the latest and accepted agreement version numbers, both optional, and copies them
 * unchanged, nulls included, into a UserAgreementModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.UserAgreementModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAgreementData(

    val latest_version: Int? = null,
    val accepted_version: Int? = null

) : MappedResponse<UserAgreementModel>{

    override fun map(): UserAgreementModel {
        return UserAgreementModel(
            latestVersion = latest_version,
            acceptedVersion = accepted_version
        )
    }
}
